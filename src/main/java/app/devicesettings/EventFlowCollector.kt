package app.devicesettings

import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment

class EventFlowCollector(private val flow: i5.o, private val fragment: DeviceCoreSettingsCustomFragment) {
    suspend fun collectIn(scope: CoroutineScope) {
        // Passes 3 to the shared collector, where the view-state and action collectors pass 1 and
        // 2.
        flow.collect(SettingsStateCollector(scope, fragment, 3))
    }
}
