package mapsettings

import android.view.View
import ua.branoto.auto.presentation.features.main.map.settings.MapSettingsFragment

/**
 * Clicks of the map settings rows: action 0 (the map row) opens the map engine picker, any other
 * action (the track row) opens the track settings.
 */
class MapSettingsClickListener(
    private val fragment: MapSettingsFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.getViewModel()
        when (action) {
            0 -> viewModel.openMapPicker()
            else -> viewModel.openTrackSettings()
        }
    }
}
