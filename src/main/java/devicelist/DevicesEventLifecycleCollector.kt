/*
 * Feeds devicesFlow into a DevicesStateCollector built with 1 while the lifecycle is at least
 * STARTED, cancelling collection below it and restarting on each return.
 */
package devicelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.all_devices.DevicesPresentationFragment

suspend fun devicesEventLifecycleCollector(
    lifecycleRegistry: Lifecycle,
    devicesFlow: Flow<*>,
    fragment: DevicesPresentationFragment
) {
    lifecycleRegistry.repeatOnLifecycle(Lifecycle.State.STARTED) {
        devicesFlow.collect(DevicesStateCollector(this, fragment, 1))
    }
}
