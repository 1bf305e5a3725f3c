package app.result

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.coroutines.steps.DeferredAction

/**
 * Joins two call results: when both hold a value, a value made of the two by transform; otherwise
 * the first error, the first result's before the second's.
 */
@Suppress("UNCHECKED_CAST")
fun <L, R> combine(
    first: DeferredAction<L, *>,
    second: DeferredAction<L, *>,
    transform: (Any?, Any?) -> R,
): DeferredAction<L, R> = when {
    first is DataFlowError -> first as DeferredAction<L, R>
    second is DataFlowError -> second as DeferredAction<L, R>
    else -> DataFlowValue(transform((first as DataFlowValue).value, (second as DataFlowValue).value)) as DeferredAction<L, R>
}
