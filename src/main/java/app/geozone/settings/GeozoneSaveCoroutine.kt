package app.geozone.settings

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.device.convert.DeviceMappers
import app.device.remote.GeoRepository
import app.geozone.GeoZoneQuery
import app.geozone.GeozoneViewModel
import app.support.ConfigStore
import ua.branoto.auto.domain.model.response.geo.GeoZoneModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.geo.DeviceGeoZoneModel

/**
 * Saves the edited geozone with the settings chosen on the screen (the geozone repository
 * reloads the device's zones afterwards). On success the settings go back to the caller and the
 * screen closes; a failure goes to the view model's failure handling, which also clears loading.
 */
internal class GeozoneSaveCoroutine(
    private val viewModel: GeozoneSettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the settings click listener launches it in. */
    constructor(viewModel: GeozoneSettingsViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        val editModel = viewModel.editModel ?: return
        val settings = viewModel.currentSettings
        val request = GeoZoneQuery(editModel.device.id, editModel.geozone.copy(settings = settings))
        when (val result = (viewModel.mapUseCase.repository as GeoRepository).fetchSettings(request)) {
            is DataFlowError -> viewModel.handleFailure(result.error)
            is DataFlowValue -> {
                viewModel.saveResultEvents.k(settings)
                viewModel.closeEvent.k(null)
            }
        }
    }
}

/**
 * Adds the new zone the add-geozone screen placed (its name, radius, centre and settings) to its
 * car; once it is stored the screen goes back to the map, a failure goes to the view model's
 * failure handling.
 */
class GeozoneAddCoroutine(private val viewModel: GeozoneViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val device = viewModel.device ?: return
        val center = viewModel.center ?: return
        val zone = GeoZoneModel("", viewModel.name, null, 0, viewModel.radius, center, viewModel.settings)
        viewModel.loadingEvents.k(true)
        val request = DeviceGeoZoneModel(DeviceMappers.toIdentifier(device), zone)
        when (val result = (viewModel.primaryRendererAdapter.repository as GeoRepository).fetchGeoZone(request)) {
            is DataFlowError -> viewModel.handleFailure(result.error)
            is DataFlowValue -> {
                viewModel.loadingEvents.k(false)
                viewModel.resultEvent.postValue(zone)
            }
        }
    }
}

/** Deletes the zone the geozone screen shows from its car; once it is gone the screen goes back. */
class GeozoneDeleteCoroutine(private val viewModel: GeozoneViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val device = viewModel.device ?: return
        val zone = viewModel.geoZone ?: return
        when (val result = (viewModel.primaryRendererAdapter.repository as GeoRepository).fetchTrips(ConfigStore(device.id, zone.id))) {
            is DataFlowError -> viewModel.handleFailure(result.error)
            is DataFlowValue -> viewModel.resultEvent.postValue(zone)
        }
    }
}
