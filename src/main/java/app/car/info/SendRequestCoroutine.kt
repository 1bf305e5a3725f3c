/*
 * Emits the argument string on the command manager's stateFlow, suspending inside emit until the
 * flow accepts the value.
 */
package app.car.info

import kotlinx.coroutines.CoroutineScope

internal class SendRequestCoroutine(
    private val service: CommandManager,
    private val argument: String
) : suspend (CoroutineScope) -> Unit {
    constructor(service: CommandManager, argument: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(service, argument)

    override suspend fun invoke(scope: CoroutineScope) {
        service.stateFlow.emit(argument)
    }
}
