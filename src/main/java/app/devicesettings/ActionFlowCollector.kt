package app.devicesettings

import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment

class ActionFlowCollector(private val flow: i5.o, private val fragment: DeviceCoreSettingsCustomFragment) {
    suspend fun collectIn(scope: CoroutineScope) {
        // Kind 3: the edit sheet's save button state (see ViewStateCollector for the other kinds).
        flow.collect(SettingsStateCollector(scope, fragment, 3))
    }
}
