package app.devices2

import androidx.lifecycle.Y_2
import androidx.lifecycle.Lifecycle.State as p_2
import androidx.lifecycle.LifecycleOwner as x_2
import ua.branoto.auto.presentation.features.settings.subscription.individual_select_devices.IndividualSelectSubscriptionDevicesFragment

class CollectDevicesOnStart(
    private val lifecycleOwner: x_2,
    private val flow: i5.o,
    private val fragment: IndividualSelectSubscriptionDevicesFragment
) {
    private val minState = p_2.STARTED
    /**
     * Each call builds a new CollectDevicesAction and hands its invoke to Y_2.j, together with
     * lifecycleOwner and STARTED.
     */
    suspend operator fun invoke() {
        Y_2.j(lifecycleOwner, minState, CollectDevicesAction(flow, fragment)::invoke)
    }
}
