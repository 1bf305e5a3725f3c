package app.session

import app.coroutines.steps.DataFlow
import app.coroutines.steps.ResolvableStep
import app.data.command.ApiRequestLambda
import app.device.remote.SessionRepository
import ua.branoto.auto.domain.model.request.device.RequestDeviceDeleteDataCodeModel
import ua.branoto.auto.domain.model.request.user.RequestChangeCurrentPhoneModel
import ua.branoto.auto.domain.model.request.user.RequestChangeIndividualCount
import ua.branoto.auto.domain.model.request.user.RequestChangeNewPhoneModel
import ua.branoto.auto.domain.model.request.user.RequestChangeNewPhoneValidationModel
import ua.branoto.auto.domain.model.request.user.RequestChangePasswordModel
import ua.branoto.auto.domain.model.request.user.RequestDeleteUserModel
import ua.branoto.auto.domain.model.request.user.RequestEditUserSettingsModel
import ua.branoto.auto.domain.model.request.user.RequestSetTimezoneModel
import ua.branoto.auto.domain.model.request.user.RequestSetTokenModel
import ua.branoto.auto.domain.model.request.user.RequestUserUpdateDeviceModel
import ua.branoto.auto.domain.model.request.user.SignAgreementModel
import ua.branoto.auto.domain.model.response.device.RequestDeleteDataModel
import app.data.command.deleteNotification
import app.data.command.fetchSharingCheck
import ua.branoto.auto.domain.model.request.user.RequestDeleteNotificationModel

/**
 * The use case's call as Kotlin screens make it, with whatever they pass: a Boolean is the force
 * flag of [DeviceInitUseCase.execute] (settings, or a session refresh for variant 16); a String is
 * an in-app notification's id and loads that notification; an Int is a page of the notification
 * list; a RequestDeleteNotificationModel marks that notification read; a user-settings request
 * model (password, phone, deletion, settings, timezone, token, agreement ...) is sent to its call;
 * anything else (null included) loads the settings from the cache.
 */
@Suppress("UNCHECKED_CAST")
suspend fun DeviceInitUseCase.execute(params: Any?): DataFlow<Any?> {
    val remote = sessionRepository.remoteDataSource
    val outcome: Any? = when (params) {
        is Boolean -> execute(params)
        is String -> remote.sendCommand(params)
        is Int -> remote.loadPage(params)
        is RequestDeleteNotificationModel -> fetchSharingCheck(remote, null) { deleteNotification(1, remote, params) }
        else -> settingsCase(params)?.let { fetchSharingCheck(remote, null, ApiRequestLambda(remote, params!!, it)) }
            ?: execute(false)
    }
    return outcome as DataFlow<Any?>
}

/**
 * Sends a user-settings request model (password, phone, deletion, settings, timezone, token,
 * agreement ...) to its call through the session's settings source.
 */
@Suppress("UNCHECKED_CAST")
suspend fun SessionRepository.sendUserRequest(model: Any): DataFlow<Any?> {
    val case = settingsCase(model) ?: throw IllegalArgumentException("Not a user request: $model")
    return fetchSharingCheck(remoteDataSource, null, ApiRequestLambda(remoteDataSource, model, case)) as DataFlow<Any?>
}

/**
 * The user-settings call a request model goes to (the ApiRequestLambda case of the settings
 * source), null for any other argument.
 */
private fun settingsCase(params: Any?): Int? = when (params) {
    is RequestChangeIndividualCount -> 7
    is RequestChangePasswordModel -> 8
    is RequestChangeCurrentPhoneModel -> 9
    is RequestChangeNewPhoneValidationModel -> 10
    is RequestDeleteDataModel -> 11
    is RequestDeviceDeleteDataCodeModel -> 12
    is RequestDeleteUserModel -> 13
    is RequestEditUserSettingsModel -> 14
    is RequestChangeNewPhoneModel -> 15
    is RequestSetTimezoneModel -> 16
    is RequestSetTokenModel -> 17
    is SignAgreementModel -> 18
    is RequestUserUpdateDeviceModel -> 19
    else -> null
}

/** Marks all of the user's in-app notifications read; the outcome is the call's step. */
suspend fun DeviceInitUseCase.markAllNotificationsRead(): ResolvableStep {
    val remote = sessionRepository.remoteDataSource
    return remote.fetchSharingCheck(callable = { remote.api.markAllNotificationsRead() }) as ResolvableStep
}
