package mapsettings

import ua.branoto.auto.presentation.features.main.map.settings.MapSettingsFragment

/**
 * The two geozone switches of the map settings screen: kind 0 shows geozones on the map, any
 * other kind shows them on the track. Each change is saved to the device's map settings.
 */
class SwitchListener(
    private val fragment: MapSettingsFragment,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        val viewModel = fragment.getViewModel()
        when (kind) {
            0 -> viewModel.setShowGeozonesOnMap(enabled)
            else -> viewModel.setShowGeozonesOnTrack(enabled)
        }
    }
}
