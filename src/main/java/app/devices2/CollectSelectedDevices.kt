/*
 * Collects the flow into a DevicesCollector built with the given scope and the fragment; it
 * differs from CollectDevicesAction only in passing 1 instead of 0.
 */
package app.devices2

import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.settings.subscription.individual_select_devices.IndividualSelectSubscriptionDevicesFragment

class CollectSelectedDevices(private val flow: i5.o,
                             private val fragment: IndividualSelectSubscriptionDevicesFragment) {

    suspend operator fun invoke(value: CoroutineScope) {
        val collector = DevicesCollector(value, fragment, 1)
        flow.collect(collector)
    }

}
