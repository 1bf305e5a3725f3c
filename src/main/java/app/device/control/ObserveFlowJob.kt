/*
 * Collects the command manager's eventFlow into a ControllerEmitter built with the controller and
 * 0.
 */
package app.device.control

class ObserveFlowJob(
    private val controller: DeviceDataController
) {

    suspend operator fun invoke() {
        val events = controller.repository.eventFlow
        events.collect(ControllerEmitter(controller, 0))
    }
}
