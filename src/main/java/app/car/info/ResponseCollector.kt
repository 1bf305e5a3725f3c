/*
 * Hands each state emitted on the command manager's stateFlow to putResult, one at a time and in
 * order. invoke suspends until cancelled, since the collection never completes.
 */
package app.car.info

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.CoroutineScope

private suspend fun CarInfoViewModel.listenResponses(): Nothing = commandManager.stateFlow.collect { commandData ->
    putResult(commandData)
}

/** Hands each command state to the view model (StartupCoroutine launches it). */
internal class ResponseCollector(private val viewModel: CarInfoViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: CarInfoViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.listenResponses()
    }
}
