package app.data.command

import api.UserApi
import ua.branoto.auto.data.branoto.api.BranotoResponse

/**
 * One request of the user's account service, made by DeviceRequestRepository through trackIn.
 * Each answers with the entity its repository method maps.
 */
abstract class UserApiCall {
    abstract suspend fun invoke(api: UserApi): BranotoResponse<*>
}

/** The user's alert notifications. */
class AppSettingsCall : UserApiCall() {
    override suspend fun invoke(api: UserApi): BranotoResponse<*> = api.getAlertNotifications()
}

/** The app's settings: the agreement versions current and signed. */
class ProfileCall : UserApiCall() {
    override suspend fun invoke(api: UserApi): BranotoResponse<*> = api.getAppSettings()
}

/** One notification, by its id. */
class NotificationsCall(private val id: String) : UserApiCall() {
    override suspend fun invoke(api: UserApi): BranotoResponse<*> = api.getNotification(id)
}

/** One page of all notifications: page 0 is the newest PAGE_SIZE. */
class HistoryCall(private val page: Int) : UserApiCall() {
    override suspend fun invoke(api: UserApi): BranotoResponse<*> =
        api.getAllNotifications(page * PAGE_SIZE, PAGE_SIZE)

    companion object {
        const val PAGE_SIZE = 20
    }
}

/** The user's payment history. */
class SettingsCall : UserApiCall() {
    override suspend fun invoke(api: UserApi): BranotoResponse<*> = api.getPayments()
}

/** How many notifications are unread. */
class FilterDataCall : UserApiCall() {
    override suspend fun invoke(api: UserApi): BranotoResponse<*> = api.getUnreadNotificationCount()
}

/** The user's settings and subscription, with the colours of the given theme. */
class CertificateSettingsCall(private val theme: String) : UserApiCall() {
    override suspend fun invoke(api: UserApi): BranotoResponse<*> = api.getSettings(theme)
}

/** Makes call against this repository's account service. */
suspend fun DeviceRequestRepository.trackIn(call: UserApiCall): BranotoResponse<*> = call.invoke(api)
