/*
 * Collects the tint flow only while the lifecycle owner is at least STARTED: repeatOnLifecycle
 * launches a CollectMapTintBlock each time that state is reached and cancels it when the owner
 * drops below it. The secondary constructor converts its source with anyFlowOf and ignores the
 * continuation it is given.
 */
package app.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import ua.branoto.auto.presentation.features.main.map.MapFragment

class MapDeviceLifecycleBlock(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<Any>,
    private val mapFragment: MapFragment
): (CoroutineScope, Continuation<Unit>) -> Any? {
    /** The form the fragment starts it in: a launch block over a flow or a LiveData. */
    constructor(lifecycleOwner: LifecycleOwner, source: Any, continuation: Continuation<*>?, mapFragment: MapFragment) :
        this(lifecycleOwner, anyFlowOf(source), mapFragment)

    private val minState = Lifecycle.State.STARTED

    /**
     * Returns COROUTINE_SUSPENDED while repeatOnLifecycle is suspended, so callers can run this
     * object as a suspend block.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = suspend {
        lifecycleOwner.repeatOnLifecycle(minState, CollectMapTintBlock(flow, mapFragment))
    }.startCoroutineUninterceptedOrReturn(p2)
}
