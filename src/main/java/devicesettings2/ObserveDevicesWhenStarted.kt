/*
 * Collects the devices state flow into the fragment's UiStateCollector while the owner is at least
 * STARTED, stopping on stop and restarting on the next start.
 */
package devicesettings2

import androidx.lifecycle.Lifecycle.State as p_2
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner as x_2
import app.clicks.UiStateCollector
import kotlinx.coroutines.flow.StateFlow
import ua.branoto.auto.presentation.features.settings.my_devices.MyDevicesListFragment

suspend fun x_2.observeDevicesWhenStarted(flow: StateFlow<NoOpCallbacks>, fragment: MyDevicesListFragment) {
    repeatOnLifecycle(p_2.STARTED) {
        flow.collect(UiStateCollector(this, fragment, 6))
    }
}
