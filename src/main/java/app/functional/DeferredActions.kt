package app.functional

import app.coroutines.steps.DataFlowValue
import app.coroutines.steps.DeferredAction

/**
 * A value result with transform applied to its value; an error result passes through unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun <L, R, T> DeferredAction<L, R>.map(transform: (R) -> T): DeferredAction<L, T> =
    if (this is DataFlowValue) DataFlowValue(transform(value as R)) as DeferredAction<L, T>
    else this as DeferredAction<L, T>
