package app.device.control

import app.usecase.DeviceEventsUseCase
import app.devicesettings.SwitchLambda
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

class RequestDeviceInfoJob(
    private val controller: DeviceScreenController,
    private val device: DeviceIdentifierModel,
    private val label: String
) {

    suspend operator fun invoke() {
        // The controller's use case must be a DeviceEventsUseCase, or the cast throws.
        val useCase = controller.deviceUseCase as DeviceEventsUseCase
        val result = useCase.requestDeviceInfo(RequestByDeviceIdModel(device.id, device.type))
        // The label is passed only to SwitchLambda.
        result.on(ResultCallback.INSTANCE, SwitchLambda(controller, 7, label))
    }
}
