package distinct

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that passes on every value of upstream after running action on it (kotlinx's onEach).
 * action is a suspending (value) -> Unit in its compiled form.
 */
class LiveDataFlow(
    private val upstream: Flow<*>,
    action: Function2<Any?, Any?, Any?>,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val onEach = action as suspend (Any?) -> Unit

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            onEach(value)
            collector.emit(value)
        }
    }
}
