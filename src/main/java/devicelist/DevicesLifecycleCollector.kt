/*
 * Feeds devicesFlow into a fresh DevicesStateCollector built with 0 each time the lifecycle
 * reaches STARTED, and cancels collection whenever it drops below STARTED.
 */
package devicelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.all_devices.DevicesPresentationFragment

suspend fun devicesLifecycleCollector(
    lifecycleRegistry: Lifecycle,
    devicesFlow: Flow<*>,
    fragment: DevicesPresentationFragment
) {
    lifecycleRegistry.repeatOnLifecycle(Lifecycle.State.STARTED) {
        devicesFlow.collect(DevicesStateCollector(this, fragment, 0))
    }
}
