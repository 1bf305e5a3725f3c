/*
 * Collects a state flow into a DeviceListFragment while this owner is at least STARTED;
 * repeatOnLifecycle cancels collection below STARTED and restarts it on each return.
 */
package app.devices

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.device_list.DeviceListFragment

internal suspend fun LifecycleOwner.collectDeviceList(
    stateFlow: Flow<*>,
    fragment: DeviceListFragment,
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectDeviceListState(stateFlow, fragment)
    }
}
