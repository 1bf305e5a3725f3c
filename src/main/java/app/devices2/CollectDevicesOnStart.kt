/*
 * Ties device collection to a lifecycle. Each call passes the lifecycle owner, the STARTED state
 * and a new CollectDevicesAction's invoke to Y_2.j. The secondary constructor takes a StateFlow
 * and a continuation it ignores. It keeps the flow if it is already an i5.o and wraps it
 * otherwise.
 */
package app.devices2

import androidx.lifecycle.Y_2
import androidx.lifecycle.Lifecycle.State as p_2
import androidx.lifecycle.LifecycleOwner as x_2
import ua.branoto.auto.presentation.features.settings.subscription.individual_select_devices.IndividualSelectSubscriptionDevicesFragment

class CollectDevicesOnStart(
    private val lifecycleOwner: x_2,
    private val flow: i5.o,
    private val fragment: IndividualSelectSubscriptionDevicesFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the screen launches it: (owner, flow, continuation, fragment). */
    constructor(
        lifecycleOwner: x_2,
        flow: kotlinx.coroutines.flow.StateFlow<*>,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
        fragment: IndividualSelectSubscriptionDevicesFragment,
    ) : this(lifecycleOwner, flow as? i5.o ?: i5.o(flow), fragment)

    /**
     * The scope is ignored, so a coroutine launch and a direct call run the same body.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        invoke()
    }

    private val minState = p_2.STARTED
    suspend operator fun invoke() {
        Y_2.j(lifecycleOwner, minState, CollectDevicesAction(flow, fragment)::invoke)
    }
}
