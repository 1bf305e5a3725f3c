package app.car.info

import kotlinx.coroutines.flow.collect

/**
 * Only errorFlow is forwarded here, and it goes out as device events.
 */
private suspend fun CarInfoViewModel.listenDeviceEvent() = commandManager.errorFlow.collect { stateEvent ->
    deviceEventFlow.emit(stateEvent)
}
