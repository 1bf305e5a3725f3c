/*
 * Collects the flow into a DevicesCollector built with the given scope, the fragment and a third
 * argument of 0; the call suspends for as long as collect does.
 */
package app.devices2

import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.settings.subscription.individual_select_devices.IndividualSelectSubscriptionDevicesFragment

class CollectDevicesAction(private val flow: i5.o,
                           private val fragment: IndividualSelectSubscriptionDevicesFragment) {
    suspend operator fun invoke(value: CoroutineScope) {
        val collector = DevicesCollector(value, fragment, 0)
        flow.collect(collector)
    }
}
