/*
 * Sends a GeoZoneQuery for the selected zone's device id and geozone to the repository. On success
 * it publishes currentSettings as the result and fires a go-back event; on failure it passes the
 * error to handleFailure.
 */
package app.geozone.push

import app.device.remote.GeoRepository
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.geozone.GeoZoneQuery
import kotlinx.coroutines.CoroutineScope

internal suspend fun submitGeozoneDevice(viewModel: GeozonePushSettingsViewModel) {
    // geoZone must be set before submitting, otherwise !! throws NullPointerException.
    val zone = viewModel.geoZone!!
    // The cast throws if the mapper's repository isn't a GeoRepository.
    val result = (viewModel.geozoneMapper.repository as GeoRepository).fetchSettings(GeoZoneQuery(zone.device.id, zone.geozone))
    when (result) {
        is DataFlowError -> viewModel.handleFailure(result.error)
        is DataFlowValue -> {
            viewModel.settingsResult.setValue(viewModel.currentSettings)
            viewModel.goBackEvents.setValue(null)
        }
    }
}

/** The submit as a coroutine block, as the save button launches it. */
internal class GeozoneDeviceSubmitLambda(
    private val viewModel: GeozonePushSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation isn't stored, and each invoke runs a fresh submit.
     */
    override suspend fun invoke(p1: CoroutineScope) = submitGeozoneDevice(viewModel)
}
