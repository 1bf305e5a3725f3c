package app.car.info

import kotlinx.coroutines.flow.collect

/**
 * Suspends for as long as the source flow is collected, forwarding each state in order.
 */
private suspend fun CarInfoViewModel.listenDeviceState() = backgroundTasks.deviceStateFlow.collect { state ->
    deviceStateFlow.emit(state)
}
