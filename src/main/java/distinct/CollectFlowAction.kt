package distinct

import app.coroutines2.NoOpHandler

internal class CollectFlowAction<T>(
    private val flow: FlowArray<T>
) {
    suspend operator fun invoke() {
        // The caller stays suspended for the whole collection, and the values go to NoOpHandler.
        flow.collect(NoOpHandler.INSTANCE)
    }
}
