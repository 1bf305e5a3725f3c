package app.device.control

import app.device.state.DeviceMode

private suspend fun DisconnectJob(collector: DeviceDataCollector, payload: DeviceEvent) {
    // The event is emitted first. If currentState is null, the NO_CONNECTION update is skipped.
    collector.eventFlow.emit(payload)
    collector.controller.apply {
        currentState?.copy(
            deviceMode = DeviceMode.NO_CONNECTION
        )?.let { updateState(it) }
    }
}
