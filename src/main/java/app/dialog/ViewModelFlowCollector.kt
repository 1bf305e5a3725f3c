/*
 * Suspend block that collects a flow into a UiStateCollector bound to the calling scope and the
 * fragment. LifecycleFlowCollector uses it for each started period.
 */
package app.dialog

import app.clicks.UiStateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ViewModelFlowCollector(
    private val flow: Flow<Any?>,
    private val callback: BaseBindingFragment<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flowCollector = UiStateCollector(scope, this.callback, 27)
        this.flow.collect(flowCollector)
    }
}
