/*
 * Requests one device's current info through the screen controller's use case and routes the
 * outcome to two handlers. The request is built from the device's id and type, and
 * fetchCurrentDevice's result is treated as a DeferredAction. Its select gets a no-op first and
 * then a SwitchLambda built from the controller, 7 and the label.
 */
package app.device.control

import app.coroutines.steps.DeferredAction
import app.usecase.DeviceEventsUseCase
import app.devicesettings.SwitchLambda
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RequestDeviceInfoJob(
    private val controller: DeviceScreenController,
    private val device: DeviceIdentifierModel,
    private val label: String
) : suspend (CoroutineScope) -> Unit {

    /** The launch form: new RequestDeviceInfoJob(..., null) handed to a coroutine builder runs invoke(). */
    constructor(controller: DeviceScreenController, device: DeviceIdentifierModel, label: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(controller, device, label)

    /**
     * Ignores the scope and runs the body of invoke().
     */
    override suspend fun invoke(p1: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        // deviceUseCase must be a DeviceEventsUseCase, or this cast throws.
        val useCase = controller.deviceUseCase as DeviceEventsUseCase
        val result = useCase.deviceApi.fetchCurrentDevice(RequestByDeviceIdModel(device.id, device.type)) as DeferredAction<Any?, Any?>
        // The label is passed only to SwitchLambda; a failure is ignored.
        @Suppress("UNCHECKED_CAST")
        result.select({ _: Any? -> }, SwitchLambda(controller, 7, label) as (Any?) -> Unit)
    }
}
