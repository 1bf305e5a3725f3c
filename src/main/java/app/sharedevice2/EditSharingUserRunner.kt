/*
 * Sends an edit of an existing share through the save use case's API. The request holds the
 * model's device id, name and time plus the current settings flags. The returned action's select
 * then gets handleFailure and handleEditSuccess as its two callbacks.
 */
package app.sharedevice2

import app.coroutines.steps.DeferredAction
import app.device.event.DeviceEvent
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestEditSharingUserModel
import kotlin.coroutines.Continuation

class EditSharingUserRunner(
    private val viewModel: ShareDeviceViewModel
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: ShareDeviceViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val deviceId = viewModel.model.deviceId
        // Unlike adding, no type or phone is sent. A null name becomes an empty string and a null
        // time becomes 0.
        val name = viewModel.model.name ?: ""
        val time = viewModel.model.time ?: 0L
        val bundle = viewModel.uiStateFlow.value as ShareDeviceSettingsUiState

        // Geozone is sent as enabled only when location is also enabled.
        val request = RequestEditSharingUserModel(
            deviceId,
            name,
            time,
            bundle.isInfo,
            bundle.isControl,
            bundle.isLocation,
            bundle.isTracks,
            bundle.isEvents,
            bundle.isSettings,
            bundle.isLocation && bundle.isGeozoneActive
        )

        val flowData = viewModel.saveUseCase.api.editSharingUser(request)
        // The cast is unchecked, so only the DeferredAction class is verified at runtime, not its
        // type arguments.
        @Suppress("UNCHECKED_CAST")
        val statusCode = flowData as DeferredAction<DeviceEvent, Any?>

        statusCode.select(
            viewModel::handleFailure,
            viewModel::handleEditSuccess
        )
    }
}
