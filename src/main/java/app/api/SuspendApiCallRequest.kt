package app.api

import app.data.command.DeviceRemoteSource
import app.device.request.DeviceSettingsRequest
import app.device.request.DeviceStateRequest
import core.BaseHolder
import network.ApiResponse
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
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

/**
 * One device-service call that takes the request's argument, picked by requestType; the holder is
 * the DeviceRemoteSource whose service answers it (for 0, the RemoteDataSource holding the
 * ApiService that fetches a page by its address):
 * 12 add a sharing user, 13 change core settings, 14 confirm sharing by SMS code, 15 request the
 * delete code, 16 switch anti-hijack off with the user's code, 17 edit the device's data, 18 edit
 * its screen settings, 19 its map settings, 20 its notification settings, 21 edit a sharing user,
 * 22 switch notifications on or off, 23 the event log, 24 the device models of a type and
 * manufacturer, 25 the device's state, 26 its notification groups, 27 its track, 28 send a
 * command, 29 request the transfer code. extra is not sent.
 */
class SuspendApiCall(
    @JvmField val holder: BaseHolder,
    @JvmField val argument: Any?,
    @JvmField val extra: Any?,
    @JvmField val requestType: Int
) : suspend () -> Any? {

    constructor(holder: BaseHolder, argument: Any?, requestType: Int) : this(holder, argument, null, requestType)

    override suspend fun invoke(): Any? {
        if (requestType == 0) {
            // A page fetched by its address through the generic ApiService, as a plain HTTP answer.
            val api = (holder as RemoteDataSource).subscriptionService as ApiService
            return ApiResponse.of(api.fetchData(argument as String) as retrofit2.Response<*>)
        }
        val service = (holder as DeviceRemoteSource).service
        return when (requestType) {
            12 -> service.addSharingUser(argument as RequestAddSharingUserModel)
            13 -> service.changeCoreSettings(argument as RequestChangeCoreSettingsModel)
            14 -> service.confirmSharing(argument as RequestSharingSmsModel)
            15 -> service.requestDeleteCode(argument as RequestDeviceDeleteCodeModel)
            16 -> {
                val request = argument as DeviceStateRequest
                service.sendCommand(
                    RequestCommandModel(request.deviceId, request.deviceType, "ARB_OFF_CMD", mapOf("code" to request.code))
                )
            }
            17 -> service.editDeviceDetails(argument as RequestEditDeviceDataModel)
            18 -> service.editScreenSettings(argument as EditDeviceScreenSettingEntity)
            19 -> service.editMapSettings(argument as EditDeviceMapSettingsModel)
            20 -> service.editNotificationSettings(argument as EditNotificationSettingsModel)
            21 -> service.editSharingUser(argument as RequestEditSharingUserModel)
            22 -> service.setNotificationsActive(argument as EnableDeviceNotificationsModel)
            23 -> service.getEventLog(argument as RequestDeviceLogModel)
            24 -> {
                val request = argument as DeviceSettingsRequest
                service.getDeviceModels(request.categoryId, request.contactId)
            }
            25 -> {
                val device = argument as DeviceIdentifierModel
                service.getState(RequestByDeviceIdModel(device.id, device.type))
            }
            26 -> service.getNotificationSettings(argument as RequestNotificationsGroupModel)
            27 -> service.getTracking(argument as RequestDeviceTrackingModel)
            28 -> service.sendCommand(argument as RequestCommandModel)
            29 -> service.requestTransferCode(argument as RequestDeviceTransferCodeModel)
            else -> throw IllegalArgumentException("No device request of type $requestType")
        }
    }
}
