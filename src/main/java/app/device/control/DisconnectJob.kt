package app.device.control

import app.device.event.DeviceEvent
import app.device.state.DeviceMode

/** The device dropped its connection: the event is passed on and the screen shows NO_CONNECTION. */
class DisconnectJob(private val collector: DeviceDataCollector, private val payload: DeviceEvent) {
    suspend operator fun invoke() {
        // The event is emitted first. If currentState is null, the NO_CONNECTION update is skipped.
        collector.eventFlow.emit(payload)
        collector.controller.apply {
            currentState?.copy(
                DeviceMode.NO_CONNECTION
            )?.let { updateState(it) }
        }
    }
}
