/*
 * Collects every value of the given flow with a StateCollector built from the caller's scope, the
 * select-device fragment and the constant 16, suspending until the flow completes or the scope is
 * cancelled.
 */
package app.widget.devices

import app.presentation.state.StateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.widget.select_device.WidgetSelectDeviceFragment

class SelectDeviceFlowCollector(
    private val flow: Flow<*>,
    private val fragment: WidgetSelectDeviceFragment,
) {
    suspend fun run(scope: CoroutineScope) {
        flow.collect(StateCollector(scope, fragment, 16))
    }
}
