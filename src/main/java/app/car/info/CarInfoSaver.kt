/*
 * A suspend block that looks up the command state for the manager's own deviceId and emits it on
 * eventFlow. The lookup happens inside each run, so each call sends the state as it is at that
 * moment.
 */
package app.car.info

import kotlinx.coroutines.CoroutineScope

class CarInfoSaver(private val viewModel: CommandManager) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: CommandManager, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        viewModel.eventFlow.emit(
            viewModel.getCommandState(viewModel.deviceId)
        )
    }
}
