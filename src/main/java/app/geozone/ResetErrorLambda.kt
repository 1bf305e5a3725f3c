package app.geozone

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Ends the radius throttle window of [viewModel]: after 100 ms the newest radius that arrived
 * meanwhile, if any, is published, and the next one is published at once again.
 */
class ResetErrorLambda(
    private val viewModel: GeozoneViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = suspend {
        delay(100L)
        viewModel.pendingRadius?.let { viewModel.mutableRadiusModel.value = it }
        viewModel.pendingRadius = null
        viewModel.throttling = false
    }.startCoroutineUninterceptedOrReturn(p2)
}
