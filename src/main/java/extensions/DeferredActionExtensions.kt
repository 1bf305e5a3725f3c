package extensions

import app.coroutines.steps.DataFlowValue
import app.coroutines.steps.DeferredAction

/**
 * A value is passed through transform; an error is handed on unchanged.
 */
@Suppress("UNCHECKED_CAST")
inline fun <L, T, R> DeferredAction<L, T>.mapValue(transform: (T) -> R): DeferredAction<L, R> =
    if (this is DataFlowValue) DataFlowValue(transform(value as T)) as DeferredAction<L, R>
    else this as DeferredAction<L, R>
