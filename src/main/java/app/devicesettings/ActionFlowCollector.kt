package app.devicesettings

import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment

class ActionFlowCollector(private val flow: i5.o, private val fragment: DeviceCoreSettingsCustomFragment) {
    suspend fun collectIn(scope: CoroutineScope) {
        // Passes 2 to the shared collector, where the view-state and event collectors pass 1 and
        // 3.
        flow.collect(SettingsStateCollector(scope, fragment, 2))
    }
}
