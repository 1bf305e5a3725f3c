package distinct

import app.coroutines2.NoOpHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class CollectFlowAction<T>(
    private val flow: FlowArray<T>
) : suspend (CoroutineScope) -> Unit {

    /** As Java launches it: the flow and the launching continuation (unused). */
    constructor(flow: FlowArray<T>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(flow)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The caller stays suspended for the whole collection, and the values go to NoOpHandler.
        flow.collect(NoOpHandler.INSTANCE)
    }
}
