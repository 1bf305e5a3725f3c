/*
 * Sends an edit request for the shared user built from the current UI state, then on success
 * refreshes or reloads the details and on failure reports the error.
 */
package pelmeria.details

import app.timeout2.LongModelMapper
import ua.branoto.auto.domain.model.request.device.RequestEditSharingUserModel
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SaveSharingJob(
    private val viewModel: SharedDeviceDetailsViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: SharedDeviceDetailsViewModel, enabled: Boolean, completion: Continuation<*>?) : this(viewModel, enabled)

    override suspend fun invoke(scope: CoroutineScope) {
        // Values equal to the saved settings are sent as null
        val state = viewModel.uiState.value as SharedDeviceDetailsUiState
        val model = viewModel.updateUseCase.deviceApi.editSharingUser(
            with(viewModel) {
                // Each field is null when equal to savedState, e.g. saved isDeviceInfo true with
                // isInfo true sends null, isInfo false sends false; with no savedState only null
                // state values become null. The date is compared raw but sent via
                // LongModelMapper.toSeconds, and geozones compare the enabled argument, not UI
                // state.
                RequestEditSharingUserModel(
                    viewModel.model.id,
                    if (savedState?.userName == state.userName) null else state.userName,
                    if (savedState?.sharedToDate == state.time) null else LongModelMapper.toSeconds(state.time, true),
                    if (savedState?.isDeviceInfo == state.isInfo) null else state.isInfo,
                    if (savedState?.isDeviceControl == state.isControl) null else state.isControl,
                    if (savedState?.isDeviceLocation == state.isLocation) null else state.isLocation,
                    if (savedState?.isDeviceTracking == state.isTracks) null else state.isTracks,
                    if (savedState?.isDeviceEvents == state.isEvents) null else state.isEvents,
                    if (savedState?.isDeviceSettings == state.isSettings) null else state.isSettings,
                    if (savedState?.isDeviceGeozones == enabled) null else enabled
                )
            }
        )

        when (model) {
            is DataFlowError -> viewModel.handleFailure(model.error)
            is DataFlowValue -> {
                // When a load was requested the refresh trigger fires instead of calling
                // loadDeviceDetails directly.
                if (viewModel.isLoadingRequested) viewModel.refreshTrigger.k(null)
                else viewModel.loadDeviceDetails()
            }
        }
    }
}
