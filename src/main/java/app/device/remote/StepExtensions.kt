package app.device.remote

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.coroutines.steps.DeferredAction
import app.coroutines.steps.FailureResult
import app.coroutines.steps.ResolvableStep
import app.coroutines.steps.SuccessResult
import app.device.event.DeviceEvent

/*
 * The chaining the repositories of this package use on call results: a DeferredAction (DataFlowValue
 * or DataFlowError) or a step (SuccessResult or FailureResult). A callback runs only on a value; an
 * error is handed on unchanged.
 */

/** Runs block with the value, then hands this result on. */
@Suppress("UNCHECKED_CAST")
internal inline fun <L, T> DeferredAction<L, T>.onSuccess(block: (T) -> Unit): DeferredAction<L, T> {
    if (this is DataFlowValue) block(value as T)
    return this
}

/** Runs block with the data of a successful step, then hands this step on. */
@Suppress("UNCHECKED_CAST")
internal inline fun <T> ResolvableStep.onSuccess(block: (T) -> Unit): ResolvableStep {
    if (this is SuccessResult) block(data as T)
    return this
}

/** Runs the suspending block with the value; the result becomes a step carrying the value or the error. */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> DeferredAction<DeviceEvent, T>.onSuccessSuspend(block: suspend (T) -> Unit): ResolvableStep {
    return when (this) {
        is DataFlowValue -> {
            block(value as T)
            SuccessResult(value)
        }
        is DataFlowError -> FailureResult(error)
        else -> error("Unknown DeferredAction: $this")
    }
}

/** The step without its data: a success stays a success, a failure keeps its error. */
internal fun ResolvableStep.asUnit(): ResolvableStep = if (this is SuccessResult) SuccessResult() else this

/** The result with its value replaced by Unit. */
@Suppress("UNCHECKED_CAST")
internal fun <L, T> DeferredAction<L, T>.toUnit(): DeferredAction<L, Unit> =
    if (this is DataFlowValue) DataFlowValue(Unit) as DeferredAction<L, Unit> else this as DeferredAction<L, Unit>

/** On a value, the result of next for it; an error is handed on as it is. */
@Suppress("UNCHECKED_CAST")
internal suspend fun <L, T, R> DeferredAction<L, T>.then(next: suspend (T) -> DeferredAction<L, R>): DeferredAction<L, R> =
    if (this is DataFlowValue) next(value as T) else this as DeferredAction<L, R>
