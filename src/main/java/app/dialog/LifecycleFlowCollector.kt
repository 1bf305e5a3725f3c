/*
 * Suspend block that collects a flow into a fragment only while its lifecycle owner is at least
 * started. It wraps the collection in ViewModelFlowCollector and hands it to repeatOnLifecycle.
 */
package app.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

class LifecycleFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val callback: BaseBindingFragment<*>,
) : suspend (CoroutineScope) -> Unit {

    private val minState: Lifecycle.State = Lifecycle.State.STARTED

    override suspend fun invoke(scope: CoroutineScope) {
        val flowCollector = ViewModelFlowCollector(this.flow, this.callback)
        // repeatOnLifecycle suspends until the owner is destroyed. It restarts the collector each
        // time the owner starts and cancels it on each stop.
        this.lifecycleOwner.repeatOnLifecycle(this.minState, flowCollector)
    }
}
