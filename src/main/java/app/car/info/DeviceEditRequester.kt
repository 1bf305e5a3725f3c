/*
 * Sends an editDevice request that keeps the device's id and type and supplies the new name. It
 * then passes the response to select together with the view model's callback and
 * DeviceCallbacks.onUpdated.
 */
package app.car.info

import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestEditDeviceDataModel
import ua.branoto.auto.presentation.features.model.DeviceDataModel

class DeviceEditRequester(
    private val repository: PhoneVerificationViewModel,
    private val device: DeviceDataModel,
    private val name: String,
) {
    suspend fun run(scope: CoroutineScope) {
        repository.api.editDevice(
            RequestEditDeviceDataModel(
                id = device.id,
                type = device.type,
                name = name,
            )
        ).select(repository.callback, DeviceCallbacks.onUpdated)
    }
}
