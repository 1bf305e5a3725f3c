package app.devicesettings

import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment

class ViewStateCollector(private val flow: i5.o, private val fragment: DeviceCoreSettingsCustomFragment) {
    suspend fun collectIn(scope: CoroutineScope) {
        // Kind 0: the screen state (list, progress, error). The event collector passes 1 (save
        // button), the edit-state collector 2 (edit sheet list) and the action collector 3 (the
        // sheet's save button).
        flow.collect(SettingsStateCollector(scope, fragment, 0))
    }
}
