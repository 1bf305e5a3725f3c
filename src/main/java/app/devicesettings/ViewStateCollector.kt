package app.devicesettings

import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment

class ViewStateCollector(private val flow: i5.o, private val fragment: DeviceCoreSettingsCustomFragment) {
    suspend fun collectIn(scope: CoroutineScope) {
        // Passes 1 to the shared collector, where the action and event collectors pass 2 and 3.
        flow.collect(SettingsStateCollector(scope, fragment, 1))
    }
}
