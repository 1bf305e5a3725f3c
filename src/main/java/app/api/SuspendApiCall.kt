/*
 * Suspend extension functions that let callers reach GeoRepository, AuthApi and DeviceRemoteSource
 * through request objects. Most pass their argument unchanged to the receiver's `remote` or
 * `service` property, and a few first repack fields into RequestByDeviceIdModel or
 * RequestCommandModel. The wrappers share no state and call each other nowhere, so no call order
 * is enforced here. Expression-bodied wrappers take their return type from the underlying call, so
 * changing that call's signature changes theirs.
 */
package app.api

import app.device.request.DeviceStateRequest
import app.device.request.DeviceSettingsRequest
import app.data.command.AuthApi
import app.data.command.DeviceRemoteSource
import app.device.remote.GeoRepository
import app.geo.params.DeviceRef
import ua.branoto.auto.data.branoto.model.request.device.EditDeviceScreenSettingEntity
import ua.branoto.auto.domain.model.request.device.EditDeviceMapSettingsModel
import ua.branoto.auto.domain.model.request.device.EditNotificationSettingsModel
import ua.branoto.auto.domain.model.request.device.EnableDeviceNotificationsModel
import ua.branoto.auto.domain.model.request.device.RequestAddSharingUserModel
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import ua.branoto.auto.domain.model.request.device.RequestChangeCoreSettingsModel
import ua.branoto.auto.domain.model.request.device.RequestCommandModel
import ua.branoto.auto.domain.model.request.device.RequestDeviceDeleteCodeModel
import ua.branoto.auto.domain.model.request.device.RequestDeviceLogModel
import ua.branoto.auto.domain.model.request.device.RequestDeviceTrackingModel
import ua.branoto.auto.domain.model.request.device.RequestDeviceTransferCodeModel
import ua.branoto.auto.domain.model.request.device.RequestEditDeviceDataModel
import ua.branoto.auto.domain.model.request.device.RequestEditSharingUserModel
import ua.branoto.auto.domain.model.request.device.RequestNotificationsGroupModel
import ua.branoto.auto.domain.model.request.device.RequestSharingSmsModel
import ua.branoto.auto.domain.model.request.user.RequestCheckPhoneModel
import ua.branoto.auto.domain.model.request.user.RequestEmailCodeModel
import ua.branoto.auto.domain.model.request.user.RequestEmailValidationModel
import ua.branoto.auto.domain.model.request.user.RequestLoginModel
import ua.branoto.auto.domain.model.request.user.RequestPasswordRecoveryModel
import ua.branoto.auto.domain.model.request.user.RequestRecoveryCodesModel
import ua.branoto.auto.domain.model.request.user.RequestRecoveryConfirmModel
import ua.branoto.auto.domain.model.request.user.RequestRegistrationModel
import ua.branoto.auto.domain.model.request.user.RequestSmsCodeModel
import ua.branoto.auto.domain.model.request.user.RequestSmsValidationModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

// --- GeoRepository ---

suspend fun GeoRepository.fetchDeviceZones(value: DeviceRef) {
    // The DeviceRef fields are copied positionally as deviceId then deviceType. The block body has
    // no return, so the inner call's result is dropped and this wrapper returns Unit.
    fetchDeviceZones(
        RequestByDeviceIdModel(
            value.deviceId,
            value.deviceType
        )
    )
}

// --- AuthApi ---

suspend fun AuthApi.login(value: RequestLoginModel) =
    remote.login(value)

/**
 * Like login, each AuthApi wrapper forwards its model to `remote` unchanged and adds no validation
 * or error handling, so any failure reaches the caller as-is.
 */
suspend fun AuthApi.checkPhone(value: RequestCheckPhoneModel) =
    remote.checkPhone(value)

suspend fun AuthApi.register(value: RequestRegistrationModel) =
    remote.register(value)

/**
 * Nothing here links requestSmsCode to confirmPhone; any code that must come first is the caller's
 * and server's concern.
 */
suspend fun AuthApi.confirmPhone(value: RequestSmsValidationModel) =
    remote.confirmPhone(value)

suspend fun AuthApi.requestSmsCode(value: RequestSmsCodeModel) =
    remote.requestSmsCode(value)

/**
 * getRecoveryCodes, checkRecoveryCode and setRecoveryPassword carry no data between them here;
 * each caller must supply whatever the next step needs in its own model.
 */
suspend fun AuthApi.getRecoveryCodes(value: RequestRecoveryCodesModel) =
    remote.getRecoveryCodes(value)

suspend fun AuthApi.checkRecoveryCode(value: RequestRecoveryConfirmModel) =
    remote.checkRecoveryCode(value)

suspend fun AuthApi.confirmEmail(value: RequestEmailValidationModel) =
    remote.confirmEmail(value)

/**
 * Mirrors requestSmsCode for email; confirmEmail takes the resulting code back in a separate
 * model.
 */
suspend fun AuthApi.requestEmailCode(value: RequestEmailCodeModel) =
    remote.requestEmailCode(value)

suspend fun AuthApi.setRecoveryPassword(value: RequestPasswordRecoveryModel) =
    remote.setRecoveryPassword(value)

// --- DeviceRemoteSource ---

suspend fun DeviceRemoteSource.getState(value: DeviceIdentifierModel) =
    service.getState(
        RequestByDeviceIdModel(
            value.id,
            value.type
        )
    )

/**
 * Passes a caller-built command unchanged; sendArbOffCommand builds its own RequestCommandModel
 * and then uses this same service call.
 */
suspend fun DeviceRemoteSource.sendCommand(value: RequestCommandModel) =
    service.sendCommand(value)

suspend fun DeviceRemoteSource.getEventLog(value: RequestDeviceLogModel) =
    service.getEventLog(value)

/**
 * Only categoryId and contactId are read and sent as two separate arguments; any other field of
 * the request is ignored.
 */
suspend fun DeviceRemoteSource.getDeviceModels(value: DeviceSettingsRequest) =
    service.getDeviceModels(value.categoryId, value.contactId)

/**
 * Each wrapper from here to getNotificationSettings forwards its model to `service` with no
 * change.
 */
suspend fun DeviceRemoteSource.editMapSettings(value: EditDeviceMapSettingsModel) =
    service.editMapSettings(value)

suspend fun DeviceRemoteSource.editNotificationSettings(value: EditNotificationSettingsModel) =
    service.editNotificationSettings(value)

suspend fun DeviceRemoteSource.confirmSharing(value: RequestSharingSmsModel) =
    service.confirmSharing(value)

suspend fun DeviceRemoteSource.changeCoreSettings(value: RequestChangeCoreSettingsModel) =
    service.changeCoreSettings(value)

suspend fun DeviceRemoteSource.setNotificationsActive(value: EnableDeviceNotificationsModel) =
    service.setNotificationsActive(value)

suspend fun DeviceRemoteSource.requestDeleteCode(value: RequestDeviceDeleteCodeModel) =
    service.requestDeleteCode(value)

suspend fun DeviceRemoteSource.getTracking(value: RequestDeviceTrackingModel) =
    service.getTracking(value)

suspend fun DeviceRemoteSource.requestTransferCode(value: RequestDeviceTransferCodeModel) =
    service.requestTransferCode(value)

suspend fun DeviceRemoteSource.addSharingUser(value: RequestAddSharingUserModel) =
    service.addSharingUser(value)

suspend fun DeviceRemoteSource.editSharingUser(value: RequestEditSharingUserModel) =
    service.editSharingUser(value)

suspend fun DeviceRemoteSource.editDeviceDetails(value: RequestEditDeviceDataModel) =
    service.editDeviceDetails(value)

/**
 * Unlike its neighbours, this one takes an entity from the data layer rather than a domain model,
 * so callers must build that type directly.
 */
suspend fun DeviceRemoteSource.editScreenSettings(value: EditDeviceScreenSettingEntity) =
    service.editScreenSettings(value)

suspend fun DeviceRemoteSource.getNotificationSettings(value: RequestNotificationsGroupModel) =
    service.getNotificationSettings(value)

/**
 * The command name is a fixed literal, and the parameter map holds a single key "code" set to
 * value.code. For example, a request with deviceId 7, deviceType 2 and code "1234" sends command
 * "ARB_OFF_CMD" for device 7 of type 2 with parameters {code=1234}. The arguments are positional,
 * so their order must match RequestCommandModel's constructor.
 */
suspend fun DeviceRemoteSource.sendArbOffCommand(value: DeviceStateRequest) =
    service.sendCommand(
        RequestCommandModel(
            value.deviceId,
            value.deviceType,
            "ARB_OFF_CMD",
            mapOf("code" to value.code)
        )
    )

// --- RemoteDataSource ---

suspend fun RemoteDataSource.fetchData(value: String) = api.fetchData(value)
