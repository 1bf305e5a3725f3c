/*
 * Declares Retrofit endpoints for devices. They cover lists and details, position and tracking,
 * commands and alarms, core, map, screen and notification settings, sharing, deletion and
 * transfer. Every method ends with a Continuation, so Kotlin calls it as a suspend function. A
 * Java caller gets back either the result or the coroutine suspension marker, hence the Object
 * return type. Paths are relative and resolve against the base URL of the Retrofit instance that
 * creates the service. Only postToUrl takes its address at call time. Replies come wrapped in
 * BranotoResponse, with Object as the payload where no model is mapped.
 */
package api;

import com.google.gson.JsonObject;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

import ua.branoto.auto.data.branoto.api.BranotoResponse;
import ua.branoto.auto.data.branoto.model.request.device.ChangeDevicePositionEntity;
import ua.branoto.auto.data.branoto.model.request.device.EditDeviceScreenSettingEntity;
import ua.branoto.auto.data.branoto.model.response.device.AddDeviceFlowEntity;
import ua.branoto.auto.data.branoto.model.response.device.CoreSettingsScreenEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceCommandEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceCommandResultEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceCoreSettingsEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceDataEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceDetailsEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceLogEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceManufacturerEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceMapSettingsEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceModelEntity;
import ua.branoto.auto.data.branoto.model.response.device.DevicePositionEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceScreenSettingsEntity;
import ua.branoto.auto.data.branoto.model.response.device.PelmeRiaEntity;
import ua.branoto.auto.data.branoto.model.response.device.PelmeRiaUserEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceStateResponse;
import ua.branoto.auto.data.branoto.model.response.device.DeviceTrackingEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceTypesEntity;
import ua.branoto.auto.data.branoto.model.response.device.NotificationsGroupWrapperEntity;
import ua.branoto.auto.data.branoto.model.response.device.SharingCheckChangeTimeEntity;
import ua.branoto.auto.data.branoto.model.response.device.SharingUserDeviceEntity;
import ua.branoto.auto.data.branoto.model.response.device.SharingUserDeviceSettingsEntity;
import ua.branoto.auto.domain.model.request.device.EditDeviceMapSettingsModel;
import ua.branoto.auto.domain.model.request.device.EditNotificationSettingsModel;
import ua.branoto.auto.domain.model.request.device.EnableDeviceNotificationsModel;
import ua.branoto.auto.domain.model.request.device.RequestAddSharingUserModel;
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel;
import ua.branoto.auto.domain.model.request.device.RequestChangeCoreSettingsModel;
import ua.branoto.auto.domain.model.request.device.RequestChangeSharedSettingsModel;
import ua.branoto.auto.domain.model.request.device.RequestCommandModel;
import ua.branoto.auto.domain.model.request.device.RequestConfirmDoubleCodesModel;
import ua.branoto.auto.domain.model.request.device.RequestCoreSettingsModel;
import ua.branoto.auto.domain.model.request.device.RequestDeviceDeleteCodeModel;
import ua.branoto.auto.domain.model.request.device.RequestDeviceLogModel;
import ua.branoto.auto.domain.model.request.device.RequestDeviceTrackingModel;
import ua.branoto.auto.domain.model.request.device.RequestDeviceTransferCodeModel;
import ua.branoto.auto.domain.model.request.device.RequestEditDeviceDataModel;
import ua.branoto.auto.domain.model.request.device.RequestEditSharingUserModel;
import ua.branoto.auto.domain.model.request.device.RequestNotificationsGroupModel;
import ua.branoto.auto.domain.model.request.device.RequestSharingByIdModel;
import ua.branoto.auto.domain.model.request.device.RequestSharingSmsModel;

/**
 * No method carries a suspend keyword; Retrofit detects the trailing Continuation parameter and
 * runs each call as a coroutine.
 */
public interface DeviceService {

    @POST("device/get/list")
    Object getDeviceList(Continuation<? super BranotoResponse<List<DeviceDataEntity>>> continuation);

    /**
     * Both ints are written into the path as decimal text, so type 2 and manufacturer 15 request
     * device/models/list/2/15.
     */
    @GET("device/models/list/{type}/{manufacturer}")
    Object getDeviceModels(@Path("type") int type, @Path("manufacturer") int manufacturer, Continuation<? super BranotoResponse<List<DeviceModelEntity>>> continuation);

    /**
     * The payload type is Object, so the reply data is not bound to any model class and only the
     * wrapper's fields are typed.
     */
    @POST("device/edit/details")
    Object editDeviceDetails(@Body RequestEditDeviceDataModel requestEditDeviceDataModel, Continuation<? super BranotoResponse<Object>> continuation);

    /**
     * RequestByDeviceIdModel is the body shared by many calls here, among them details, current
     * device, position, state, command list, map and screen settings and alarm reset.
     */
    @POST("device/get/details")
    Object getDeviceDetails(@Body RequestByDeviceIdModel requestByDeviceIdModel, Continuation<? super BranotoResponse<DeviceDetailsEntity>> continuation);

    @POST("device/set/current")
    Object setCurrentDevice(@Body RequestByDeviceIdModel requestByDeviceIdModel, Continuation<? super BranotoResponse<Object>> continuation);

    /**
     * The whole list is the body, so a JSON converter writes it as an array in list order; an
     * empty list sends [].
     */
    @POST("device/list/order/set")
    Object setDeviceOrder(@Body List<ChangeDevicePositionEntity> positions, Continuation<? super BranotoResponse<Object>> continuation);

    /**
     * Tracking comes back as a list of points, while getPosition below returns a single
     * DevicePositionEntity.
     */
    @POST("device/get/tracking")
    Object getTracking(@Body RequestDeviceTrackingModel requestDeviceTrackingModel, Continuation<? super BranotoResponse<List<DeviceTrackingEntity>>> continuation);

    @POST("device/get/position")
    Object getPosition(@Body RequestByDeviceIdModel requestByDeviceIdModel, Continuation<? super BranotoResponse<DevicePositionEntity>> continuation);

    /**
     * This is the only endpoint in this interface under the v1_3 prefix. The path is still
     * relative, so it becomes the base URL followed by v1_3/device/get/state.
     */
    @POST("v1_3/device/get/state")
    Object getState(@Body RequestByDeviceIdModel requestByDeviceIdModel, Continuation<? super BranotoResponse<DeviceStateResponse>> continuation);

    /**
     * The reply type is a list of lists, so the JSON must be an array of arrays, each inner array
     * forming one group of DeviceCommandEntity items.
     */
    @POST("device/get/all/cmd")
    Object getAllCommands(@Body RequestByDeviceIdModel requestByDeviceIdModel, Continuation<? super BranotoResponse<List<List<DeviceCommandEntity>>>> continuation);

    /**
     * The type goes into the path the same way in getAddFlow below, so type 3 requests
     * device/manufacturers/list/3 and device/add/flow/3.
     */
    @GET("device/manufacturers/list/{type}")
    Object getManufacturers(@Path("type") int type, Continuation<? super BranotoResponse<List<DeviceManufacturerEntity>>> continuation);

    @GET("device/add/flow/{type}")
    Object getAddFlow(@Path("type") int type, Continuation<? super BranotoResponse<List<AddDeviceFlowEntity>>> continuation);

    @POST("device/settings/change")
    Object changeCoreSettings(@Body RequestChangeCoreSettingsModel requestChangeCoreSettingsModel, Continuation<? super BranotoResponse<Object>> continuation);

    /**
     * The list call takes only the device-id model, while getCoreSettings and resendSettings both
     * send RequestCoreSettingsModel.
     */
    @POST("device/settings/get/list")
    Object getCoreSettingsList(@Body RequestByDeviceIdModel requestByDeviceIdModel, Continuation<? super BranotoResponse<List<DeviceCoreSettingsEntity>>> continuation);

    @POST("device/settings/get")
    Object getCoreSettings(@Body RequestCoreSettingsModel requestCoreSettingsModel, Continuation<? super BranotoResponse<CoreSettingsScreenEntity>> continuation);

    @GET("device/types/list")
    Object getDeviceTypes(Continuation<? super BranotoResponse<List<DeviceTypesEntity>>> continuation);

    /**
     * Sharing get, delete, code and both change-request checks take RequestSharingByIdModel; edit,
     * add and confirm each use their own request model.
     */
    @POST("device/sharing/get")
    Object getSharingSettings(@Body RequestSharingByIdModel requestSharingByIdModel, Continuation<? super BranotoResponse<SharingUserDeviceSettingsEntity>> continuation);

    @POST("device/sharing/edit")
    Object editSharingUser(@Body RequestEditSharingUserModel requestEditSharingUserModel, Continuation<? super BranotoResponse<Object>> continuation);

    /**
     * Both change-request adds send the same RequestChangeSharedSettingsModel, so only the path
     * separates permissions from period. Each has a matching check call returning
     * SharingCheckChangeTimeEntity.
     */
    @POST("device/sharing/change/permissions/request/add")
    Object addPermissionsChangeRequest(@Body RequestChangeSharedSettingsModel requestChangeSharedSettingsModel, Continuation<? super BranotoResponse<Object>> continuation);

    @POST("device/sharing/change/period/request/add")
    Object addPeriodChangeRequest(@Body RequestChangeSharedSettingsModel requestChangeSharedSettingsModel, Continuation<? super BranotoResponse<Object>> continuation);

    @POST("device/sharing/delete")
    Object deleteSharing(@Body RequestSharingByIdModel requestSharingByIdModel, Continuation<? super BranotoResponse<Object>> continuation);

    /**
     * This is a body-less POST like getDeviceList, whereas getSharingUsers below is scoped by the
     * device-id model.
     */
    @POST("device/sharing/list")
    Object getSharingList(Continuation<? super BranotoResponse<List<PelmeRiaEntity>>> continuation);

    @POST("device/sharing/users/list")
    Object getSharingUsers(@Body RequestByDeviceIdModel requestByDeviceIdModel, Continuation<? super BranotoResponse<List<PelmeRiaUserEntity>>> continuation);

    @POST("device/settings/resend")
    Object resendSettings(@Body RequestCoreSettingsModel requestCoreSettingsModel, Continuation<? super BranotoResponse<Object>> continuation);

    @POST("device/get/ahj_off/state")
    Object getAhjOffState(@Body RequestByDeviceIdModel requestByDeviceIdModel, Continuation<? super BranotoResponse<DeviceCommandResultEntity>> continuation);

    @POST("device/get/event/list")
    Object getEventLog(@Body RequestDeviceLogModel requestDeviceLogModel, Continuation<? super BranotoResponse<List<DeviceLogEntity>>> continuation);

    @POST("device/sharing/get/code")
    Object getSharingCode(@Body RequestSharingByIdModel requestSharingByIdModel, Continuation<? super BranotoResponse<Object>> continuation);

    @POST
    Object postToUrl(@Url String url, @Body JsonObject body, Continuation<? super BranotoResponse<Object>> continuation);

    @POST("device/sharing/confirm")
    Object confirmSharing(@Body RequestSharingSmsModel requestSharingSmsModel, Continuation<? super BranotoResponse<Object>> continuation);

    @POST("device/sharing/change/period/request/check")
    Object checkPeriodChangeRequest(@Body RequestSharingByIdModel requestSharingByIdModel, Continuation<? super BranotoResponse<SharingCheckChangeTimeEntity>> continuation);

    @POST("device/sharing/change/permissions/request/check")
    Object checkPermissionsChangeRequest(@Body RequestSharingByIdModel requestSharingByIdModel, Continuation<? super BranotoResponse<SharingCheckChangeTimeEntity>> continuation);

    /**
     * Map edits return untyped data; DeviceMapSettingsEntity is read back only through
     * getMapSettings.
     */
    @POST("device/settings/map/edit")
    Object editMapSettings(@Body EditDeviceMapSettingsModel editDeviceMapSettingsModel, Continuation<? super BranotoResponse<Object>> continuation);

    @POST("device/settings/map/get")
    Object getMapSettings(@Body RequestByDeviceIdModel requestByDeviceIdModel, Continuation<? super BranotoResponse<DeviceMapSettingsEntity>> continuation);

    /**
     * Editing sends a single entity; like getScreenSettings it answers the device's sections.
     */
    @POST("device/ms/settings/edit")
    Object editScreenSettings(@Body EditDeviceScreenSettingEntity editDeviceScreenSettingEntity, Continuation<? super BranotoResponse<List<DeviceScreenSettingsEntity>>> continuation);

    @POST("device/ms/settings/get")
    Object getScreenSettings(@Body RequestByDeviceIdModel requestByDeviceIdModel, Continuation<? super BranotoResponse<List<DeviceScreenSettingsEntity>>> continuation);

    /**
     * requestDeleteCode and requestTransferCode have separate request models, but deleteDevice and
     * melmeZa share RequestConfirmDoubleCodesModel, so both final calls send the same body shape.
     */
    @POST("device/delete/get/code")
    Object requestDeleteCode(@Body RequestDeviceDeleteCodeModel requestDeviceDeleteCodeModel, Continuation<? super BranotoResponse<Object>> continuation);

    @POST("device/delete")
    Object deleteDevice(@Body RequestConfirmDoubleCodesModel requestConfirmDoubleCodesModel, Continuation<? super BranotoResponse<Object>> continuation);

    /**
     * The settings/pn list returns one wrapper entity rather than a bare list, while activation
     * and edits return untyped data.
     */
    @POST("device/settings/pn/list")
    Object getNotificationSettings(@Body RequestNotificationsGroupModel requestNotificationsGroupModel, Continuation<? super BranotoResponse<NotificationsGroupWrapperEntity>> continuation);

    @POST("device/settings/pn/active")
    Object setNotificationsActive(@Body EnableDeviceNotificationsModel enableDeviceNotificationsModel, Continuation<? super BranotoResponse<Object>> continuation);

    @POST("device/settings/pn/edit")
    Object editNotificationSettings(@Body EditNotificationSettingsModel editNotificationSettingsModel, Continuation<? super BranotoResponse<Object>> continuation);

    /**
     * This is the only sharing write here with a typed reply, a SharingUserDeviceEntity.
     */
    @POST("device/sharing/add")
    Object addSharingUser(@Body RequestAddSharingUserModel requestAddSharingUserModel, Continuation<? super BranotoResponse<SharingUserDeviceEntity>> continuation);

    @POST("device/transfer/get/code")
    Object requestTransferCode(@Body RequestDeviceTransferCodeModel requestDeviceTransferCodeModel, Continuation<? super BranotoResponse<Object>> continuation);

    @POST("device/transfer")
    Object melmeZa(@Body RequestConfirmDoubleCodesModel requestConfirmDoubleCodesModel, Continuation<? super BranotoResponse<Object>> continuation);

    @POST("device/cmd")
    Object sendCommand(@Body RequestCommandModel requestCommandModel, Continuation<? super BranotoResponse<DeviceCommandResultEntity>> continuation);

    @POST("device/alarm/reset")
    Object resetAlarm(@Body RequestByDeviceIdModel requestByDeviceIdModel, Continuation<? super BranotoResponse<Object>> continuation);
}
