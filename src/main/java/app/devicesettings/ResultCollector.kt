package app.devicesettings

import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment

/**
 * Suspends until the flow ends, passing each value to a collector bound to this scope (kind 2:
 * the edit sheet's list).
 */
suspend fun CoroutineScope.collectResults(flow: i5.o, fragment: DeviceCoreSettingsCustomFragment): Nothing =
    flow.collect(SettingsStateCollector(this, fragment, 2))
