/*
 * Collects the flow into the fragment's settings collector each time the owner reaches STARTED.
 * Collection is cancelled on stop and restarted afterwards.
 */
package app.devicesettings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment

suspend fun collectOnLifecycle(lifecycleOwner: androidx.lifecycle.x_2, flow: i5.o, fragment: DeviceCoreSettingsCustomFragment) =
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectResults(flow, fragment) }
