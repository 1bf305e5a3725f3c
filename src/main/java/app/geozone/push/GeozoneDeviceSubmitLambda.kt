package app.geozone.push

import app.device.remote.GeoRepository
import app.coroutines.steps.ErrorFlowValue
import app.coroutines.steps.SuccessResult

internal suspend fun submitGeozoneDevice(viewModel: GeozonePushSettingsViewModel) {
    // geoZone must be set before this runs, and the mapper's repository must be a GeoRepository.
    // Otherwise this line throws.
    val result = (viewModel.geozoneMapper.repository as GeoRepository).fetchGeoZone(viewModel.geoZone!!)
    when (result) {
        is ErrorFlowValue -> viewModel.handleFailure(result.state)
        is SuccessResult -> {
            // Navigation receives the current settings before submitEvent fires.
            viewModel.navigationEvent.setValue(viewModel.currentSettings)
            viewModel.submitEvent.setValue(null)
        }
    }
}
