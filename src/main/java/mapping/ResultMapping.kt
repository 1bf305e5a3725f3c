@file:JvmName("ResultMapping")

package mapping

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.coroutines.steps.DeferredAction

/**
 * A call's outcome with its value mapped; an error passes through unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun <L, T, R> mapResult(result: DeferredAction<L, T>, mapper: (T) -> R): DeferredAction<L, R> =
    when (result) {
        is DataFlowValue -> DataFlowValue(mapper(result.value as T)) as DeferredAction<L, R>
        else -> result as DeferredAction<L, R>
    }
