package app.car.info

import kotlinx.coroutines.flow.collect

/**
 * Each state is handled by putResult one at a time, in emission order.
 */
private suspend fun CarInfoViewModel.listenResponses() = commandManager.stateFlow.collect { commandData ->
    putResult(commandData)
}
