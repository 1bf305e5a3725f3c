/*
 * Wraps one remote call as a suspend function object, so the call can be stored or passed on and
 * run later by invoking it. The receiver, argument and caseIndex are fixed at construction, and
 * invoke uses caseIndex to pick a request. Each branch casts the receiver to the source that owns
 * the needed service and casts the argument to the request type. Some branches first build a
 * request entity from the argument, and invoke returns whatever the service call returns. If the
 * receiver or the argument has the wrong type, invoke throws before any request is sent.
 */
package app.data.command

import api.DeviceService
import api.GeozoneService
import api.PaymentService
import api.UserApi
import core.BaseHolder
import devices.DevicePositionItem
import geozone.GeozoneForm
import app.slots.SlotIdsHolder
import app.api.RemoteDataSource as BaseRemoteSource
import app.support.ConfigStore
import ua.branoto.auto.data.branoto.model.request.device.ChangeDevicePositionEntity
import ua.branoto.auto.data.branoto.model.request.geo.AddGeozoneEntity
import ua.branoto.auto.data.branoto.model.request.geo.DeleteGeozoneEntity
import ua.branoto.auto.data.branoto.model.request.geo.EditGeozoneEntity
import ua.branoto.auto.data.branoto.model.request.payment.RequestPaymentAmountEntity
import ua.branoto.auto.data.branoto.model.response.geo.GeozoneSettingsEntity
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import ua.branoto.auto.domain.model.request.device.RequestDeviceDeleteDataCodeModel
import ua.branoto.auto.domain.model.request.payment.RequestCreatePaymentModel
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
import ua.branoto.auto.domain.model.response.geo.GeoZoneModel

// Runs the remote request selected by caseIndex against the receiver's service with the given argument.
class ApiRequestLambda(
    @JvmField val receiver: BaseHolder,
    @JvmField val argument: Any,
    @JvmField val caseIndex: Int,
) : suspend () -> Any? {

    /** The device-order request (case 0) for a DeviceRemoteSource and the list to send. */
    constructor(receiver: BaseHolder, argument: Any) : this(receiver, argument, 0)

    /**
     * The list casts in cases 0 and 6 cannot check element types because of generic erasure. A
     * list holding the wrong element type throws only when an element is read, as in case 0's map,
     * or wherever the service reads slotIds.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = when (caseIndex) {
        0 -> {
            // Unlike the other branches, this one needs a DeviceRemoteSource, so any other holder
            // throws here.
            val service: DeviceService = (receiver as DeviceRemoteSource).service
            val list = argument as List<DevicePositionItem>
            // Each item becomes one position entity and list order is kept: three items send three
            // entities in the same order. An empty list sends an empty list.
            service.setDeviceOrder(list.map {
                ChangeDevicePositionEntity(it.deviceId, it.position, it.enabled)
            })
        }
        1 -> {
            // Cases 1 to 4 all cast the shared base source's service to GeozoneService. The cast
            // throws if the holder carries a different service.
            val service = (receiver as BaseRemoteSource).service as GeozoneService
            val form = argument as GeozoneForm
            val settings = form.settings
            // The ten flags are passed by position, so they must stay in the entity constructor's
            // order. Swapping two arguments of the same type would compile and silently change
            // their meaning.
            val entity = GeozoneSettingsEntity(
                settings.showOnMap,
                settings.showOnTrack,
                settings.showToSharing,
                settings.isActive,
                settings.isInPushEnabled,
                settings.isInPushAlarm,
                settings.isInPushSound,
                settings.isOutPushEnabled,
                settings.isOutPushAlarm,
                settings.isOutPushSound,
            )
            // An add request carries no zone id but does send the address and zoneType. These
            // differ from the edit request in case 3.
            service.addGeozone(
                AddGeozoneEntity(
                    form.name,
                    form.radius,
                    form.address,
                    form.colorIndex,
                    form.position.lat,
                    form.position.lon,
                    form.zoneType,
                    entity,
                )
            )
        }
        2 -> {
            val service = (receiver as BaseRemoteSource).service as GeozoneService
            val store = argument as ConfigStore
            // The store's geozoneId is cast to String, so a null or non-string id throws and no
            // delete is sent.
            service.deleteGeozone(DeleteGeozoneEntity(store.geozoneId as String))
        }
        3 -> {
            val service = (receiver as BaseRemoteSource).service as GeozoneService
            val zone = argument as GeoZoneModel
            val settings = zone.settings
            // The flag mapping is the same as in case 1 but reads the settings from an existing
            // zone model.
            val entity = GeozoneSettingsEntity(
                settings.showOnMap,
                settings.showOnTrack,
                settings.showToSharing,
                settings.isActive,
                settings.isInPushEnabled,
                settings.isInPushAlarm,
                settings.isInPushSound,
                settings.isOutPushEnabled,
                settings.isOutPushAlarm,
                settings.isOutPushSound,
            )
            // Edit sends the zone id with name, radius, coordinates and colour. Here the colour
            // comes after the coordinates, while add puts it before them, and edit sends no
            // address or zone type.
            service.editGeozone(
                EditGeozoneEntity(
                    zone.id,
                    zone.name,
                    zone.radius,
                    zone.position.lat,
                    zone.position.lon,
                    zone.colorIndex,
                    entity,
                )
            )
        }
        // Cases 4 and 5 pass the argument unchanged as the request body.
        4 -> ((receiver as BaseRemoteSource).service as GeozoneService)
            .getGeozones(argument as RequestByDeviceIdModel)
        5 -> ((receiver as BaseRemoteSource).service as PaymentService)
            .getPaymentPage(argument as RequestCreatePaymentModel)
        6 -> {
            val service = (receiver as BaseRemoteSource).service as PaymentService
            val holder = argument as SlotIdsHolder
            // The slot ids are wrapped in an amount request; the list cast is unchecked as noted
            // above.
            service.getSubscriptionAmount(RequestPaymentAmountEntity(holder.slotIds as List<String>))
        }
        // Cases 7 to 18, and the else branch, all send the argument unchanged to the user API.
        7 -> userApi().setIndividualCountDifference(argument as RequestChangeIndividualCount)
        8 -> userApi().changePassword(argument as RequestChangePasswordModel)
        9 -> userApi().confirmCurrentPhoneChange(argument as RequestChangeCurrentPhoneModel)
        10 -> userApi().confirmNewPhone(argument as RequestChangeNewPhoneValidationModel)
        11 -> userApi().confirmDataDeletion(argument as RequestDeleteDataModel)
        12 -> userApi().requestDataDeletion(argument as RequestDeviceDeleteDataCodeModel)
        13 -> userApi().deleteUser(argument as RequestDeleteUserModel)
        14 -> userApi().editSettings(argument as RequestEditUserSettingsModel)
        15 -> userApi().requestNewPhoneChange(argument as RequestChangeNewPhoneModel)
        16 -> userApi().setTimezone(argument as RequestSetTimezoneModel)
        17 -> userApi().setToken(argument as RequestSetTokenModel)
        18 -> userApi().signAgreement(argument as SignAgreementModel)
        else -> userApi().updateDevice(argument as RequestUserUpdateDeviceModel)
    }

    /**
     * The receiver is cast again on each call, so it must be a SettingsRemoteSource for every
     * user-API case.
     */
    private fun userApi(): UserApi = (receiver as SettingsRemoteSource).service
}
