/*
 * A suspend block form of sending a string: invoking it emits text once on the command manager's
 * resultFlow and finishes when that emit returns.
 */
package app.car.info

import kotlinx.coroutines.CoroutineScope

class CarInfoTextSender(
    private val viewModel: CommandManager,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: CommandManager, text: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, text)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        viewModel.resultFlow.emit(text)
    }
}
