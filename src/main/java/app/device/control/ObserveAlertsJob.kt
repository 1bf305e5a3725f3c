package app.device.control

import app.device.remote.TcpResponseHandler

class ObserveAlertsJob(
    private val controller: DeviceDataController
) {

    suspend operator fun invoke() {
        // Requires alarmSource to hold a TcpResponseHandler, otherwise the cast throws.
        val updates = (controller.alarmSource.value as TcpResponseHandler).logFlow
        updates.collect(ControllerEmitter(controller, 2))
    }
}
