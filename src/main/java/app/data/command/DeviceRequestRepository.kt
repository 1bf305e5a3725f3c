package app.data.command

import api.UserApi
import core.BaseHolder
import app.error.ErrorMapper
import mapping.Mapper
import support.ResultWrapper

class DeviceRequestRepository(
        val api: UserApi,
        ) : BaseHolder(8) {



    /**
     * The client mapper is queueOne, the ErrorMapper built with 1, not queueThree.
     */
    override fun getClient(): Mapper = queueOne
    val queueOne = ErrorMapper(1)
    val queueThree = ErrorMapper(3)
    /**
     * Every loader follows one pattern: trackIn wraps the call inside fetchSharingCheck, and the
     * result goes to ResultWrapper.mapResult with a DataMapper key.
     */
    suspend fun loadSettings(): Any? {
        return ResultWrapper.mapResult(
            fetchSharingCheck(
                callable = { trackIn(AppSettingsCall()) }
            ),
            DataMapper.IN_APP_NOTIFICATIONS
        )
    }

    suspend fun loadStatus(): Any? {
        return ResultWrapper.mapResult(
            fetchSharingCheck(
                callable = { trackIn(ProfileCall()) }
            ),
            DataMapper.APP_SETTINGS
        )
    }

    /**
     * code reaches the call unchanged, with no empty check here.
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
     * page reaches HistoryCall unchanged; zero or negative values are not checked here.
     */
    suspend fun loadPage(page: Int): Any? {
        return ResultWrapper.mapResult(
            fetchSharingCheck(
                callable = { trackIn(HistoryCall(page)) }
            ),
            DataMapper.IN_APP_NOTIFICATION_LIST
        )
    }

    suspend fun loadDevices(): Any? {
        return ResultWrapper.mapResult(
            fetchSharingCheck(
                callable = { trackIn(SettingsCall()) }
            ),
            DataMapper.PAYMENT_HISTORY_LIST
        )
    }

    suspend fun loadHistory(): Any? {
        return ResultWrapper.mapResult(
            fetchSharingCheck(
                callable = { trackIn(FilterDataCall()) }
            ),
            DataMapper.IN_APP_NOTIFICATION_COUNT
        )
    }

    suspend fun loadDetails(code: String): Any? {
        return ResultWrapper.mapResult(
            fetchSharingCheck(
                callable = { trackIn(CertificateSettingsCall(code)) }
            ),
            DataMapper.USER_SETTINGS
        )
    }

}
