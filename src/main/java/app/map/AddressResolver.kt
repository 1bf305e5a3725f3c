/*
 * Looks up a cached translation of one device position through the view model's location source.
 * On success it stores the position and the text on the view model and shows the text as status;
 * on failure it passes the error to handleFailure.
 */
package app.map

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.device.DevicePosition
import app.geo.GeoPoint

internal class AddressResolver(
    private val viewModel: TrackViewModel,
    private val location: DevicePosition,
) {
    suspend operator fun invoke() {
        when (val result = viewModel.locationSource
            .getCachedTranslation(
                GeoPoint(
                    location.lat,
                    location.lon,
                    true,
                )
            )) {
            is DataFlowError -> viewModel.handleFailure(result.error)
            is DataFlowValue -> {
                val addressGeocodeFlow = result.value as String
                // Keeping the position next to its text lets case 0 of MapFragmentCallbacks reuse
                // the text while the last position stays equal.
                viewModel.previousLocation = location
                viewModel.addressText = addressGeocodeFlow
                viewModel.setStatusText(addressGeocodeFlow)
            }
        }
    }
}
