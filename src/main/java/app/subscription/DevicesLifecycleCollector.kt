/*
 * A suspend function object that collects the flow through DevicesFlowCollector2 while the owner's
 * lifecycle is at least STARTED. repeatOnLifecycle starts a new collection each time that state is
 * reached, cancels it when the lifecycle drops below, and suspends invoke until the lifecycle is
 * destroyed.
 */
package app.subscription

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.subscription.select_devices.SelectSubscriptionDevicesFragment

class DevicesLifecycleCollector(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    private val fragment: SelectSubscriptionDevicesFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * Accepts a continuation argument but ignores it and forwards only the owner, flow and
     * fragment.
     */
    constructor(owner: LifecycleOwner, flow: Flow<*>, completion: kotlin.coroutines.Continuation<*>?, fragment: SelectSubscriptionDevicesFragment) : this(owner, flow, fragment)

    private val state: Lifecycle.State = Lifecycle.State.STARTED

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            DevicesFlowCollector2(flow, fragment).invoke(this)
        }
    }
}
