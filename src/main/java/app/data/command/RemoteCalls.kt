package app.data.command

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.coroutines.steps.DeferredAction
import app.coroutines.steps.FailureResult
import app.coroutines.steps.SuccessResult
import app.device.event.DeviceEvent
import app.error.ErrorMapper
import calls.ResponseLambdas
import core.BaseHolder
import ua.branoto.auto.data.branoto.model.response.device.SharingCheckChangeTimeEntity

/** A device call's outcome as DeviceRemoteSource returns it: the error screens show, or the value. */
typealias Result<T> = DeferredAction<DeviceEvent, T>

/** A call's outcome before its value is mapped. */
typealias BaseDeviceActivity<L, R> = DeferredAction<L, R>

/**
 * Makes one backend call through BaseHolder.executeCall with this source's error mapper: the
 * answer's data on success (a SuccessResult), the error the screens show otherwise (a
 * FailureResult). With an entity, unparsable data falls back to it.
 */
suspend fun BaseHolder.fetchSharingCheck(
    entity: SharingCheckChangeTimeEntity? = null,
    callable: suspend () -> Any?
): Any? {
    val errorMapper = getClient() as? ErrorMapper ?: errorMapper
    @Suppress("UNCHECKED_CAST")
    return executeCall(
        errorMapper,
        false,
        callable as Function1<Any?, Any?>,
        ResponseLambdas.IS_SUCCESSFUL,
        entity,
        ResponseLambdas.RESULT_MAPPER
    )
}

/**
 * Makes one device call for holder and gives its outcome as a DataFlowValue with the answer's data
 * or a DataFlowError with the error screens show. With an entity the call is a sharing check: it
 * succeeds only with data, and unparsable data falls back to the entity.
 */
@JvmName("fetchSharingCheckOutcome")
suspend fun fetchSharingCheck(
    holder: BaseHolder,
    entity: SharingCheckChangeTimeEntity?,
    callable: suspend () -> Any?
): Any {
    @Suppress("UNCHECKED_CAST")
    val call = callable as Function1<Any?, Any?>
    val step = if (entity != null) {
        holder.executeCall(
            holder.errorMapper, false, call,
            ResponseLambdas.SHARING_SUCCESS_CHECK, entity, ResponseLambdas.SHARING_DATA_MAPPER
        )
    } else {
        holder.executeCall(
            holder.errorMapper, false, call,
            ResponseLambdas.IS_SUCCESSFUL, null, ResponseLambdas.RESULT_MAPPER
        )
    }
    return when (step) {
        is SuccessResult -> DataFlowValue(step.data)
        is FailureResult -> DataFlowError(step.error)
        else -> throw IllegalStateException("Not a step result: $step")
    }
}

/** The outcome with its value through mapper; an error passes through unchanged. */
@Suppress("UNCHECKED_CAST")
fun <T> DeferredAction<*, *>.getResultWrapper(mapper: Function1<*, *>): Result<T> =
    when (this) {
        is DataFlowValue -> DataFlowValue((mapper as Function1<Any?, Any?>).invoke(value)) as Result<T>
        else -> this as Result<T>
    }
