/*
 * Collects the given flow until it completes, handing each value to a CarTabsCollector built for
 * the activity; the scope argument is not read.
 */
package app.devices.state

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.main.MainActivity

class DeviceEmitter(
    private val collector: Flow<*>,
    private val activity: MainActivity
) {
    suspend fun emit(scope: CoroutineScope) {
        collector.collect(CarTabsCollector(activity) as FlowCollector<Any?>)
    }
}
