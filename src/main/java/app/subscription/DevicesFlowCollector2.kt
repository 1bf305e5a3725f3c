/*
 * Collects every value of the flow into a DevicesFlowCollector made from the caller's scope and
 * the fragment, passing 0 where DevicesStateCollector passes 1.
 */
package app.subscription

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.subscription.select_devices.SelectSubscriptionDevicesFragment

class DevicesFlowCollector2(
    private val flow: Flow<*>,
    private val fragment: SelectSubscriptionDevicesFragment,
) {
    suspend fun invoke(scope: CoroutineScope) {
        flow.collect(DevicesFlowCollector(scope, fragment, 0))
    }
}
