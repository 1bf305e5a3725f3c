package app.settings.codes

import app.coroutines.steps.DeferredAction
import app.device.event.DeviceEvent
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestDeviceDeleteDataCodeModel
import ua.branoto.auto.domain.model.response.device.RequestDeleteDataModel

/**
 * Without codes it asks for the deletion codes to be sent; with the entered codes it confirms the
 * deletion of the device's data. Failures go to handleFailure.
 */
class DeleteDataJob(
    private val viewModel: DeleteDataViewModel,
    private val smsCode: String?,
    private val emailCode: String?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val device = viewModel.deviceModel
        if (smsCode == null) {
            (viewModel.repository.execute(RequestDeviceDeleteDataCodeModel(device.id, device.type)) as DeferredAction<DeviceEvent, Any?>)
                .select(viewModel::handleFailure) { }
        } else {
            (viewModel.repository.execute(RequestDeleteDataModel(device.id, device.type, smsCode, emailCode)) as DeferredAction<DeviceEvent, Any?>)
                .select(viewModel::handleFailure) { viewModel.onDataDeleted() }
        }
    }
}
