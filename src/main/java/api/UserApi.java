/*
 * Declares the user-account HTTP endpoints: app and user settings, notification listing, counting
 * and read marking, phone-number change and data deletion each split into request and confirm
 * calls, and single updates for token, timezone, password, device data, settings, agreement, count
 * difference and tariff reset. GET calls carry inputs in the query or path, POST calls carry a
 * request model as the body, and several POSTs send no body at all. Paths have no leading slash,
 * so Retrofit resolves them relative to the base URL's path.
 */
package api;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ua.branoto.auto.data.branoto.api.BranotoResponse;
import ua.branoto.auto.data.branoto.model.response.app.AppSettingsEntity;
import ua.branoto.auto.data.branoto.model.response.user.InAppNotificationCountEntity;
import ua.branoto.auto.data.branoto.model.response.user.InAppNotificationEntity;
import ua.branoto.auto.data.branoto.model.response.user.PaymentHistoryEntity;
import ua.branoto.auto.data.branoto.model.response.user.UserSettingsEntity;
import ua.branoto.auto.domain.model.request.device.RequestDeviceDeleteDataCodeModel;
import ua.branoto.auto.domain.model.request.user.RequestChangeCurrentPhoneModel;
import ua.branoto.auto.domain.model.request.user.RequestChangeIndividualCount;
import ua.branoto.auto.domain.model.request.user.RequestChangeNewPhoneModel;
import ua.branoto.auto.domain.model.request.user.RequestChangeNewPhoneValidationModel;
import ua.branoto.auto.domain.model.request.user.RequestChangePasswordModel;
import ua.branoto.auto.domain.model.request.user.RequestDeleteNotificationModel;
import ua.branoto.auto.domain.model.request.user.RequestDeleteUserModel;
import ua.branoto.auto.domain.model.request.user.RequestEditUserSettingsModel;
import ua.branoto.auto.domain.model.request.user.RequestSetTimezoneModel;
import ua.branoto.auto.domain.model.request.user.RequestSetTokenModel;
import ua.branoto.auto.domain.model.request.user.RequestUserUpdateDeviceModel;
import ua.branoto.auto.domain.model.request.user.SignAgreementModel;
import ua.branoto.auto.domain.model.response.device.RequestDeleteDataModel;

/**
 * Retrofit interface written from Java for Kotlin suspend functions: the trailing Continuation
 * receives the result, and the Object return is either that result or a suspension marker. Every
 * payload arrives wrapped in BranotoResponse, and calls without a typed payload use Object.
 */
public interface UserApi {
    @GET("app/settings")
    Object getAppSettings(Continuation<? super BranotoResponse<AppSettingsEntity>> continuation);

    /**
     * theme is appended as ?theme=value; Retrofit leaves out a null query value, so null requests
     * settings without it.
     */
    @GET("settings")
    Object getSettings(@Query("theme") String theme, Continuation<? super BranotoResponse<UserSettingsEntity>> continuation);

    @POST("device/count/difference/set")
    Object setIndividualCountDifference(@Body RequestChangeIndividualCount requestChangeIndividualCount, Continuation<? super BranotoResponse<Object>> continuation);

    /**
     * A GET with no inputs whose payload is the untyped Object.
     */
    @GET("tariff_plan/reset")
    Object resetTariffPlan(Continuation<? super BranotoResponse<Object>> continuation);

    /**
     * Alerts and ordinary notifications share RequestDeleteNotificationModel as the body and
     * differ only in path.
     */
    @POST("notification/alert/read")
    Object markAlertRead(@Body RequestDeleteNotificationModel requestDeleteNotificationModel, Continuation<? super BranotoResponse<Object>> continuation);

    @POST("notification/read")
    Object markNotificationRead(@Body RequestDeleteNotificationModel requestDeleteNotificationModel, Continuation<? super BranotoResponse<Object>> continuation);

    /**
     * No body or parameters are sent; the path alone selects the action.
     */
    @POST("notification/read/all")
    Object markAllNotificationsRead(Continuation<? super BranotoResponse<Object>> continuation);

    /**
     * Opens the current-phone check without a body; confirmCurrentPhoneChange shares its path
     * prefix and sends a RequestChangeCurrentPhoneModel.
     */
    @POST("phone/change/check/data/request")
    Object requestCurrentPhoneChange(Continuation<? super BranotoResponse<Object>> continuation);

    @POST("phone/change/check/data/confirm")
    Object confirmCurrentPhoneChange(@Body RequestChangeCurrentPhoneModel requestChangeCurrentPhoneModel, Continuation<? super BranotoResponse<Object>> continuation);

    /**
     * The new-phone pair sends a body on both steps: RequestChangeNewPhoneModel here,
     * RequestChangeNewPhoneValidationModel on confirm.
     */
    @POST("phone/change/new/request")
    Object requestNewPhoneChange(@Body RequestChangeNewPhoneModel requestChangeNewPhoneModel, Continuation<? super BranotoResponse<Object>> continuation);

    @POST("phone/change/new/confirm")
    Object confirmNewPhone(@Body RequestChangeNewPhoneValidationModel requestChangeNewPhoneValidationModel, Continuation<? super BranotoResponse<Object>> continuation);

    /**
     * Sends RequestDeleteUserModel as the body in one call, unlike the two-step data deletion
     * below.
     */
    @POST("delete")
    Object deleteUser(@Body RequestDeleteUserModel requestDeleteUserModel, Continuation<? super BranotoResponse<Object>> continuation);

    @POST("set/token")
    Object setToken(@Body RequestSetTokenModel requestSetTokenModel, Continuation<? super BranotoResponse<Object>> continuation);

    @POST("set/timezone")
    Object setTimezone(@Body RequestSetTimezoneModel requestSetTimezoneModel, Continuation<? super BranotoResponse<Object>> continuation);

    @POST("change/password")
    Object changePassword(@Body RequestChangePasswordModel requestChangePasswordModel, Continuation<? super BranotoResponse<Object>> continuation);

    @POST("device/data/update")
    Object updateDevice(@Body RequestUserUpdateDeviceModel requestUserUpdateDeviceModel, Continuation<? super BranotoResponse<Object>> continuation);

    @POST("edit/settings")
    Object editSettings(@Body RequestEditUserSettingsModel requestEditUserSettingsModel, Continuation<? super BranotoResponse<Object>> continuation);

    @POST("sign/agreement")
    Object signAgreement(@Body SignAgreementModel signAgreementModel, Continuation<? super BranotoResponse<Object>> continuation);

    @POST("data/delete/confirm")
    Object confirmDataDeletion(@Body RequestDeleteDataModel requestDeleteDataModel, Continuation<? super BranotoResponse<Object>> continuation);

    /**
     * The deletion pair uses a different model per step: RequestDeviceDeleteDataCodeModel for the
     * request, RequestDeleteDataModel for the confirm.
     */
    @POST("data/delete/request")
    Object requestDataDeletion(@Body RequestDeviceDeleteDataCodeModel requestDeviceDeleteDataCodeModel, Continuation<? super BranotoResponse<Object>> continuation);

    /**
     * offset and limit are written into the path as decimal integers, e.g. offset 20 and limit 10
     * give notifications/list/all/20/10.
     */
    @GET("notifications/list/all/{offset}/{limit}")
    Object getAllNotifications(@Path("offset") int offset, @Path("limit") int limit, Continuation<? super BranotoResponse<List<InAppNotificationEntity>>> continuation);

    /**
     * id is URL-encoded before insertion, since encoded is left false, so "a/b" becomes "a%2Fb"
     * instead of adding a path segment.
     */
    @GET("notification/{id}")
    Object getNotification(@Path("id") String id, Continuation<? super BranotoResponse<InAppNotificationEntity>> continuation);

    /**
     * The count arrives wrapped in an entity, not as a bare number.
     */
    @GET("notifications/unread/count")
    Object getUnreadNotificationCount(Continuation<? super BranotoResponse<InAppNotificationCountEntity>> continuation);

    /**
     * Unlike getAllNotifications, no offset or limit is sent.
     */
    @GET("notification/alerts/list")
    Object getAlertNotifications(Continuation<? super BranotoResponse<List<InAppNotificationEntity>>> continuation);

    /**
     * Payment history comes back as a list, with no paging inputs.
     */
    @GET("payments/list")
    Object getPayments(Continuation<? super BranotoResponse<List<PaymentHistoryEntity>>> continuation);
}
