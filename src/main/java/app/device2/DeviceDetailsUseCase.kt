package app.device2

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.device.api.DeviceApi
import app.device.event.DeviceEvent
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import ua.branoto.auto.presentation.features.model.DeviceDataModel

/**
 * Looks one device up by id in the user's device list (the cached list when there is one, else the
 * server's): the device's data and whether the signed-in user has that device.
 */
class DeviceDetailsUseCase(private val api: DeviceApi) {

    /** The device's data (null when the user does not have it) and whether the user has it. */
    class DeviceById(val deviceData: DeviceDataModel?, val userHasDevice: Boolean)

    fun fetchByDeviceID(requestModel: RequestByDeviceIdModel): Request = Request(requestModel)

    inner class Request(private val requestModel: RequestByDeviceIdModel) {
        /** Exactly one of the two handlers runs. */
        suspend operator fun invoke(handleFailure: (DeviceEvent) -> Unit, handleSuccess: (DeviceById) -> Unit) {
            when (val result = api.setAutoUpdate(false)) {
                is DataFlowValue -> {
                    val device = (result.value as? List<*>).orEmpty()
                        .filterIsInstance<DeviceDataModel>()
                        .firstOrNull { it.id == requestModel.id }
                    handleSuccess(DeviceById(device, device != null))
                }
                is DataFlowError -> handleFailure(result.error)
                else -> Unit
            }
        }
    }
}
