/*
 * Builds an add-sharing request from the view model's model fields and the current settings UI
 * state, then sends it through the load use case's API. An error result goes to handleFailure and
 * a value result goes to submitRequest.
 */
package app.sharedevice2

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.device.UserDeviceIdModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ua.branoto.auto.domain.model.request.device.RequestAddSharingUserModel

class AddSharingUserRunner(
    private val viewModel: ShareDeviceViewModel
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: ShareDeviceViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val deviceId = viewModel.model.deviceId
        val type = viewModel.model.type
        // A missing name or phone becomes an empty string and a missing time becomes 0, so a
        // request is still built when those fields are unset.
        val name = viewModel.model.name ?: ""
        val phone = viewModel.model.phone.orEmpty()
        val time = viewModel.model.time ?: 0L
        // Throws ClassCastException if the current UI state is any other type. All permission
        // flags below come from this one snapshot.
        val bundle = viewModel.uiStateFlow.value as ShareDeviceSettingsUiState

        // The last flag is true only when location and geozone are both enabled. For example,
        // isLocation false with isGeozoneActive true sends false.
        val request = RequestAddSharingUserModel(
            deviceId,
            type,
            name,
            phone,
            time,
            bundle.isInfo,
            bundle.isControl,
            bundle.isLocation,
            bundle.isTracks,
            bundle.isEvents,
            bundle.isSettings,
            bundle.isLocation && bundle.isGeozoneActive
        )

        val flowData = viewModel.loadUseCase.api.addSharingUser(request)
        val statusCode = flowData

        when (statusCode) {
            is DataFlowError -> {
                viewModel.handleFailure(statusCode.error)
            }
            is DataFlowValue -> {
                // The value is cast to UserDeviceIdModel, and any other runtime type throws
                // ClassCastException.
                viewModel.submitRequest(statusCode.value as UserDeviceIdModel)
            }
        }
    }
}
