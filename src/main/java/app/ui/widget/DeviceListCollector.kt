/*
 * Collects the geozone state flow into a StateCollector bound to the caller's scope and the widget
 * list fragment, suspending while that collection runs.
 */
package app.ui.widget

import app.presentation.state.StateCollector
import distinct.GeozoneStateLiveData
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.settings.widget.WidgetListFragment

class DeviceListCollector(
    private val flow: GeozoneStateLiveData,
    private val fragment: WidgetListFragment,
) {
    suspend fun collectDevices(scope: CoroutineScope) {
        // 11 selects which handler the shared collector runs
        flow.collect(StateCollector(scope, fragment, 11))
    }
}
