package app.devicesettings

import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment

class EventFlowCollector(private val flow: i5.o, private val fragment: DeviceCoreSettingsCustomFragment) {
    suspend fun collectIn(scope: CoroutineScope) {
        // Kind 1: the screen's save button state (see ViewStateCollector for the other kinds).
        flow.collect(SettingsStateCollector(scope, fragment, 1))
    }
}
