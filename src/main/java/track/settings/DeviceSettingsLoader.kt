package track.settings

import app.device.DeviceMapSettings
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel

/**
 * Requests the device's map settings and applies them, or reports the failure.
 */
suspend fun loadDeviceSettings(viewModel: TrackSettingsViewModel) {
    // A value is cast to DeviceMapSettings, so any other value type throws before saveSettings
    // runs; errors go to handleFailure.
    when (
        val fetchResult = viewModel.deviceRepository.deviceApi.fetchDeviceHistory(
            RequestByDeviceIdModel(viewModel.deviceIdentifier.id, viewModel.deviceIdentifier.type)
        )
    ) {
        is DataFlowError -> viewModel.handleFailure(fetchResult.error)
        is DataFlowValue -> viewModel.saveSettings(fetchResult.value as DeviceMapSettings)
    }
}

/** The load as a coroutine block, as TrackSettingsViewModel.refresh launches it. */
class DeviceSettingsLoader(
    private val viewModel: TrackSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = loadDeviceSettings(viewModel)
}
