package base

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.coroutines.steps.DeferredAction
import app.device.event.DeviceEvent
import app.error.ErrorMapper
import failures.CancelledError
import failures.EmptyDataError
import handler.ErrorHandler
import kotlinx.coroutines.CancellationException
import ua.branoto.auto.data.branoto.api.BranotoResponse

/**
 * Base of a feature's remote calls. Each call's answer becomes a DataFlowValue with its data, or a
 * DataFlowError with the event the screens show: the feature's errorHandler() picks it for an
 * answer that is not a success, ErrorMapper.mapException for a call that threw.
 */
abstract class BaseFeatureApi(@JvmField val kind: Int) {

    /** Maps the answers that are not a success; each feature picks its own code table. */
    abstract fun errorHandler(): ErrorHandler

    /**
     * Runs call once. A success without data gives EmptyDataError; a cancelled call gives
     * CancelledError and is not rethrown.
     */
    suspend fun <T> fetchSharingDataCoroutine(call: suspend () -> BranotoResponse<T>): DeferredAction<DeviceEvent, T> {
        val outcome: Any = try {
            val response = call()
            val data = response.data
            when {
                !response.isSuccessful -> DataFlowError(errorHandler().mapResponse(response))
                data == null -> DataFlowError(EmptyDataError.INSTANCE)
                else -> DataFlowValue(data)
            }
        } catch (e: CancellationException) {
            DataFlowError(CancelledError.INSTANCE)
        } catch (e: Exception) {
            DataFlowError(ErrorMapper.mapException(e))
        }
        @Suppress("UNCHECKED_CAST")
        return outcome as DeferredAction<DeviceEvent, T>
    }
}
