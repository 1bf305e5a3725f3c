/*
 * Feeds each value of the state flow to a UiStateCollector built from this scope, the fragment and
 * 1, suspending until the flow completes.
 */
package app.devices

import app.clicks.UiStateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.device_list.DeviceListFragment

internal suspend fun CoroutineScope.collectDeviceListState(
    stateFlow: Flow<*>,
    fragment: DeviceListFragment,
) {
    stateFlow.collect(UiStateCollector(this, fragment, 1))
}
