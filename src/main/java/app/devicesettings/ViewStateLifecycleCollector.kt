package app.devicesettings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment

class ViewStateLifecycleCollector(
    private val owner: androidx.lifecycle.x_2,
    private val flow: i5.o,
    private val fragment: DeviceCoreSettingsCustomFragment) {
    private val minState: Lifecycle.State = Lifecycle.State.STARTED

    suspend fun collectIn() {
        // Collection runs only while at least STARTED. It is cancelled below that state and
        // restarted with a fresh collector on return.
        owner.repeatOnLifecycle(minState) {
            ViewStateCollector(flow, fragment).collectIn(this)
        }
    }
}
