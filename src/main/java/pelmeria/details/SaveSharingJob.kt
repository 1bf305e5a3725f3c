package pelmeria.details

import ua.branoto.auto.domain.model.BranotoLongModel
import ua.branoto.auto.domain.model.request.device.RequestEditSharingUserModel
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue

/**
 * enabled supplies the geozone permission in place of a uiState field.
 */
class SaveSharingJob(
    private val viewModel: SharedDeviceDetailsViewModel,
    private val enabled: Boolean
) {

    suspend operator fun invoke() {
        // Values equal to the saved settings are sent as null
        val model = viewModel.updateUseCase.deviceApi.editSharingUser(
            with(viewModel) {
                // When savedState is null, every field is compared against null, so every non-null
                // current value is sent.
                RequestEditSharingUserModel(
                    id = viewModel.model.id,
                    userName = if (savedState?.userName == uiState.value.userName) null else uiState.value.userName,
                    sharedToDate = if (savedState?.sharedToDate == uiState.value.time) null else BranotoLongModel.toLong(uiState.value.time, true),
                    isDeviceInfo = if (savedState?.isDeviceInfo == uiState.value.isInfo) null else uiState.value.isInfo,
                    isDeviceControl = if (savedState?.isDeviceControl == uiState.value.isControl) null else uiState.value.isControl,
                    isDeviceLocation = if (savedState?.isDeviceLocation == uiState.value.isLocation) null else uiState.value.isLocation,
                    isDeviceTracking = if (savedState?.isDeviceTracking == uiState.value.isTracks) null else uiState.value.isTracks,
                    isDeviceEvents = if (savedState?.isDeviceEvents == uiState.value.isEvents) null else uiState.value.isEvents,
                    isDeviceSettings = if (savedState?.isDeviceSettings == uiState.value.isSettings) null else uiState.value.isSettings,
                    isDeviceGeozones = if (savedState?.isDeviceGeozones == enabled) null else enabled
                )
            }
        )

        when (model) {
            is DataFlowError -> viewModel.handleFailure(model.error)
            is DataFlowValue -> {
                // On success, either refreshTrigger is set to null or loadDeviceDetails runs,
                // never both.
                if (viewModel.isLoadingRequested) viewModel.refreshTrigger.value = null
                else viewModel.loadDeviceDetails()
            }
        }
    }
}
