package track.settings

import app.coroutines.steps.ErrorFlowValue
import app.coroutines.steps.SuccessResult
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.EditDeviceMapSettingsModel

/**
 * Sends the edited map settings; refreshes on success, reports the failure otherwise.
 */
suspend fun saveDeviceMapSettingsRetry(
    viewModel: TrackSettingsViewModel,
    settings: EditDeviceMapSettingsModel,
) {
    // An ErrorFlowValue leaves the settings untouched and passes its state to handleFailure; only
    // success triggers refresh.
    when (val editResult = viewModel.trackRepository.deviceApi.editMapSettings(settings)) {
        is ErrorFlowValue -> viewModel.handleFailure(editResult.state)
        is SuccessResult -> TrackSettingsViewModel.refresh(viewModel)
    }
}

/** The save as a coroutine block, as SettingsApplyListener launches it. */
class SaveDeviceMapSettingsRetry(
    private val viewModel: TrackSettingsViewModel,
    private val settings: EditDeviceMapSettingsModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = saveDeviceMapSettingsRetry(viewModel, settings)
}
