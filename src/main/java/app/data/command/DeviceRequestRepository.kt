/*
 * Runs user-service requests for the device and settings screens. safeApiCall passes one call to
 * executeCall and turns the step result into a DataFlow value or error. Each load or send method
 * builds a call object inside a lambda, runs it through trackIn within fetchSharingCheck, and
 * hands the result to ResultWrapper.mapResult with a DataMapper key. queueOne is the default error
 * mapper used by getClient, dispatcher and safeApiCall's fallback.
 */
package app.data.command

import api.UserApi
import app.coroutines.steps.DataFlow
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.coroutines.steps.FailureResult
import app.coroutines.steps.SuccessResult
import calls.ResponseLambdas
import core.BaseHolder
import app.error.ErrorMapper
import mapping.Mapper
import support.ResultWrapper

/** The settings requests' source: the one that holds the user service. */
typealias SettingsRemoteSource = DeviceRequestRepository

/**
 * Passes 8 to BaseHolder; getClient and dispatcher both return queueOne.
 */
class DeviceRequestRepository(
        val api: UserApi,
        ) : BaseHolder(8) {



    /**
     * Returns the same mapper instance that dispatcher returns and that safeApiCall falls back to.
     */
    override fun getClient(): Mapper = queueOne
    val queueOne = ErrorMapper(1)
    val queueThree = ErrorMapper(3)

    /** The error mapper the subscription calls run with. */
    val dispatcher: ErrorMapper
        get() = queueOne

    /**
     * Runs one user-service call with client's error mapper (queueOne when client is not one): the
     * answer's data as a DataFlowValue, or the error screens show as a DataFlowError.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun safeApiCall(client: Any?, call: suspend () -> Any?): DataFlow<Any?> {
        // Any client that is not an ErrorMapper, null included, falls back to queueOne. The call
        // is cast to Function1 to match executeCall's parameter.
        val step = executeCall(
            client as? ErrorMapper ?: queueOne, true, call as Function1<Any?, Any?>,
            ResponseLambdas.IS_SUCCESSFUL, null, ResponseLambdas.RESULT_MAPPER
        )
        // Any step that is neither SuccessResult nor FailureResult throws IllegalStateException,
        // with the step in the message.
        return when (step) {
            is SuccessResult -> DataFlowValue(step.data) as DataFlow<Any?>
            is FailureResult -> DataFlowError(step.error) as DataFlow<Any?>
            else -> throw IllegalStateException("Not a step result: $step")
        }
    }

    /** The user service, by the name the settings request lambdas read it. */
    val service: UserApi
        get() = api
    /**
     * Every method below uses the same pattern and changes only the call object and the mapper
     * key. Here AppSettingsCall's result is mapped with IN_APP_NOTIFICATIONS.
     */
    suspend fun loadSettings(): Any? {
        return ResultWrapper.mapResult(
            fetchSharingCheck(
                callable = { trackIn(AppSettingsCall()) }
            ),
            DataMapper.IN_APP_NOTIFICATIONS
        )
    }

    /**
     * ProfileCall's result is mapped with APP_SETTINGS.
     */
    suspend fun loadStatus(): Any? {
        return ResultWrapper.mapResult(
            fetchSharingCheck(
                callable = { trackIn(ProfileCall()) }
            ),
            DataMapper.APP_SETTINGS
        )
    }

    /**
     * code is passed into NotificationsCall, and the result is mapped with IN_APP_NOTIFICATION.
     */
    suspend fun sendCommand(code: String): Any? {
        return ResultWrapper.mapResult(
            fetchSharingCheck(
                callable = { trackIn(NotificationsCall(code)) }
            ),
            DataMapper.IN_APP_NOTIFICATION
        )
    }

    /**
     * page goes to HistoryCall unchanged, and the result is mapped with IN_APP_NOTIFICATION_LIST.
     */
    suspend fun loadPage(page: Int): Any? {
        return ResultWrapper.mapResult(
            fetchSharingCheck(
                callable = { trackIn(HistoryCall(page)) }
            ),
            DataMapper.IN_APP_NOTIFICATION_LIST
        )
    }

    /**
     * SettingsCall's result is mapped with PAYMENT_HISTORY_LIST.
     */
    suspend fun loadDevices(): Any? {
        return ResultWrapper.mapResult(
            fetchSharingCheck(
                callable = { trackIn(SettingsCall()) }
            ),
            DataMapper.PAYMENT_HISTORY_LIST
        )
    }

    /**
     * FilterDataCall's result is mapped with IN_APP_NOTIFICATION_COUNT.
     */
    suspend fun loadHistory(): Any? {
        return ResultWrapper.mapResult(
            fetchSharingCheck(
                callable = { trackIn(FilterDataCall()) }
            ),
            DataMapper.IN_APP_NOTIFICATION_COUNT
        )
    }

    /**
     * code is passed into CertificateSettingsCall, and the result is mapped with USER_SETTINGS.
     */
    suspend fun loadDetails(code: String): Any? {
        return ResultWrapper.mapResult(
            fetchSharingCheck(
                callable = { trackIn(CertificateSettingsCall(code)) }
            ),
            DataMapper.USER_SETTINGS
        )
    }

}
