/*
 * Each toggle replaces currentSettings with a copy that changes one flag and then calls
 * updateUiState, so the UI is rebuilt from the new settings object.
 */
package app.geozone.push

import ua.branoto.auto.presentation.features.main.map.geozone.settings.push.GeozonePushNotificationsFragment

// One switch callback class shared by the three notification toggles; kind selects the toggle.
internal class GeozonePushSettingsLambda(
    private val fragment: GeozonePushNotificationsFragment,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // Kind 0 sets isPushEnabled, kind 1 sets isPushAlarm, and any other value sets
        // isPushSound.
        when (kind) {
            0 -> {
                val viewModel = fragment.pushViewModel
                // The copy keeps the other two flags as they were.
                viewModel.currentSettings = viewModel.currentSettings.copy(isPushEnabled = enabled)
                viewModel.updateUiState()
            }
            1 -> {
                val viewModel = fragment.pushViewModel
                viewModel.currentSettings = viewModel.currentSettings.copy(isPushAlarm = enabled)
                viewModel.updateUiState()
            }
            else -> {
                val viewModel = fragment.pushViewModel
                viewModel.currentSettings = viewModel.currentSettings.copy(isPushSound = enabled)
                viewModel.updateUiState()
            }
        }
    }
}
