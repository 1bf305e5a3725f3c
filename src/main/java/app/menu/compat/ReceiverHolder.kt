package app.menu.compat

import api.AppVersionService
import app.api.RemoteDataSource
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.coroutines.steps.DeferredAction
import app.device.event.ClearEvent
import app.device.event.DeviceEvent
import app.device.event.PauseEvent
import app.device.event.StartEvent
import app.device.event.StopEvent
import app.error.ErrorMapper
import retrofit2.HttpException
import ua.branoto.auto.data.branoto.api.BranotoResponse
import ua.branoto.auto.domain.model.response.app.AppVersioningModel
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * One backend call over a remote data source; kind 5 is the app version check
 * (AppVersionService). fetch gives DataFlowValue with the versioning model, or DataFlowError with
 * the failure: no connection StartEvent, timeout StopEvent, server error PauseEvent, 401
 * ClearEvent, any other answer the backend's own error mapped by ErrorMapper.
 */
class ReceiverHolder(@JvmField val kind: Int, @JvmField val source: RemoteDataSource) {

    suspend fun fetch(): DeferredAction<Any?, Any?> {
        val service = source.subscriptionService as AppVersionService
        return try {
            val response: BranotoResponse<AppVersioningModel> = service.checkAppVersion()
            val data = response.data
            val code = response.code
            if (data != null && (code == null || code in 200..299)) {
                DataFlowValue(data)
            } else {
                DataFlowError(ErrorMapper(0).mapResponse(response))
            }
        } catch (e: HttpException) {
            DataFlowError(httpFailure(e.code()))
        } catch (e: SocketTimeoutException) {
            DataFlowError(StopEvent.INSTANCE)
        } catch (e: IOException) {
            DataFlowError(StartEvent.INSTANCE)
        }
    }

    private fun httpFailure(code: Int): DeviceEvent = when {
        code == 401 -> ClearEvent.INSTANCE
        code >= 500 -> PauseEvent()
        else -> DeviceEvent()
    }
}
