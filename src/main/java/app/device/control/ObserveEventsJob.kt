package app.device.control

import app.device.remote.TcpResponseHandler

class ObserveEventsJob(
    private val controller: DeviceDataController
) {

    suspend operator fun invoke() {
        // Requires eventSource to hold a TcpResponseHandler, otherwise the cast throws.
        val updates = (controller.eventSource.value as TcpResponseHandler).stateFlow
        updates.collect(ControllerEmitter(controller, 1))
    }
}
