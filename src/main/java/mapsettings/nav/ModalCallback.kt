package mapsettings.nav

import ua.branoto.auto.presentation.features.main.map.settings.MapSettingsFragment

/**
 * Answer of the map settings bottom sheets: kind 0 is the map engine sheet (Google, OpenStreetMap),
 * any other kind the map layer sheet (normal, satellite, terrain). The chosen row's index is the
 * constant's position.
 */
class ModalCallback(
    private val fragment: MapSettingsFragment,
    private val kind: Int,
) : (Int, Int) -> Unit {
    override fun invoke(index: Int, id: Int) {
        val viewModel = fragment.getViewModel()
        when (kind) {
            0 -> viewModel.selectMapProvider(index)
            else -> viewModel.selectMapType(index)
        }
    }
}
