/*
 * Declares the device operations the app layer calls: sharing and invites, delete and transfer
 * codes, commands, tracking, notifications, settings edits, and fetches of device data, history
 * and status. Every method except isConnected and getDeviceFlow follows Kotlin's
 * continuation-passing form. The caller's Continuation is the last argument, and the Object
 * returned is either the result or the coroutine suspension marker; in the second case the result
 * arrives later through that continuation. No method here states an order in which the others must
 * be called.
 */
package app.device.api;

import kotlin.coroutines.Continuation;

import app.annotations.Sensitive;
import app.coroutines.steps.DataFlowValue;
import app.coroutines.steps.DeferredAction;
import app.device.request.DeviceSettingsRequest;
import app.device.request.DeviceStateRequest;
import app.support.MultiHolder;

import java.util.List;

import ua.branoto.auto.data.branoto.model.request.device.EditDeviceScreenSettingEntity;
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
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

/**
 * Device operations; the suspending ones take the caller's continuation as last argument.
 */
public interface DeviceApi {
    /**
     * Accept, cancel, fetch, remove and resend all take the same RequestSharingByIdModel, so these
     * calls differ only by which method is chosen, not by the request passed.
     */
    Object addSharingUser(RequestAddSharingUserModel requestAddSharingUserModel, Continuation continuation);

    Object acceptSharing(RequestSharingByIdModel requestSharingByIdModel, Continuation continuation);

    Object cancelSharing(RequestSharingByIdModel requestSharingByIdModel, Continuation continuation);

    Object changeSharedSettings(RequestChangeSharedSettingsModel requestChangeSharedSettingsModel, Continuation continuation);

    Object editSharingUser(RequestEditSharingUserModel requestEditSharingUserModel, Continuation continuation);

    Object fetchSharing(RequestSharingByIdModel requestSharingByIdModel, Continuation continuation);

    Object removeSharingUser(RequestSharingByIdModel requestSharingByIdModel, Continuation continuation);

    Object resendSharingInvite(RequestSharingByIdModel requestSharingByIdModel, Continuation continuation);

    /**
     * Delete codes and transfer codes are requested through separate methods, and each method
     * takes its own request model.
     */
    Object requestDeleteCode(RequestDeviceDeleteCodeModel requestDeviceDeleteCodeModel, Continuation continuation);

    Object requestTransferCode(RequestDeviceTransferCodeModel requestDeviceTransferCodeModel, Continuation continuation);

    Object unlinkDevice(RequestByDeviceIdModel requestByDeviceIdModel, Continuation continuation);

    /**
     * verifyDoubleCodes and confirmDoubleCodes take the same RequestConfirmDoubleCodesModel, so
     * the argument type does not tell them apart and the caller picks the method by intent.
     */
    Object verifyDoubleCodes(RequestConfirmDoubleCodesModel requestConfirmDoubleCodesModel, Continuation continuation);

    Object sendCommand(RequestCommandModel requestCommandModel, Continuation continuation);

    Object confirmDoubleCodes(RequestConfirmDoubleCodesModel requestConfirmDoubleCodesModel, Continuation continuation);

    Object changeTracking(RequestDeviceTrackingModel requestDeviceTrackingModel, Continuation continuation);

    Object enableNotifications(EnableDeviceNotificationsModel enableDeviceNotificationsModel, Continuation continuation);

    /**
     * fetchCoreSettings and saveCoreSettings share RequestCoreSettingsModel, while
     * updateCoreSettings takes RequestChangeCoreSettingsModel instead.
     */
    Object fetchCoreSettings(RequestCoreSettingsModel requestCoreSettingsModel, Continuation continuation);

    /**
     * The only method with a typed continuation: it resumes with a DeferredAction. Its request
     * parameter carries the Sensitive annotation.
     */
    Object fetchCurrentDevice(@Sensitive RequestByDeviceIdModel requestByDeviceIdModel, Continuation<? super DeferredAction> continuation);

    Object fetchDeviceAlerts(RequestByDeviceIdModel requestByDeviceIdModel, Continuation continuation);

    /**
     * Takes a bare int rather than a request model; fetchDeviceTrips takes the same kind of int.
     */
    Object fetchDeviceById(int i, Continuation continuation);

    Object fetchDeviceInfo(RequestByDeviceIdModel requestByDeviceIdModel, Continuation continuation);

    Object fetchDeviceCounters(RequestByDeviceIdModel requestByDeviceIdModel, Continuation continuation);

    /**
     * fetchDeviceData, fetchDeviceState and fetchDeviceTrail take a DeviceIdentifierModel from the
     * presentation model package, while most other fetches take RequestByDeviceIdModel.
     */
    Object fetchDeviceData(DeviceIdentifierModel deviceIdentifierModel, Continuation continuation);

    Object fetchDeviceDetails(RequestByDeviceIdModel requestByDeviceIdModel, Continuation continuation);

    Object fetchDeviceHistory(RequestByDeviceIdModel requestByDeviceIdModel, Continuation continuation);

    Object fetchDeviceLocation(RequestByDeviceIdModel requestByDeviceIdModel, Continuation continuation);

    Object fetchDeviceLog(RequestDeviceLogModel requestDeviceLogModel, Continuation continuation);

    Object fetchDeviceSnapshot(RequestByDeviceIdModel requestByDeviceIdModel, Continuation continuation);

    Object fetchDeviceStatus(RequestByDeviceIdModel requestByDeviceIdModel, Continuation continuation);

    Object fetchDeviceState(DeviceIdentifierModel deviceIdentifierModel, Continuation continuation);

    Object fetchDeviceTrail(DeviceIdentifierModel deviceIdentifierModel, Continuation continuation);

    Object fetchDeviceTrips(int i, Continuation continuation);

    /**
     * getDevices and refreshDevices take no request, only the continuation.
     */
    Object getDevices(Continuation continuation);

    Object refreshDevices(Continuation continuation);

    /**
     * The list is untyped.
     */
    Object syncDevices(List list, Continuation continuation);

    /**
     * A plain synchronous call with no continuation, so its answer is returned directly.
     */
    boolean isConnected();

    Object setAutoUpdate(boolean z, Continuation continuation);

    Object submitFeedback(DeviceSettingsRequest deviceSettingsRequest, Continuation continuation);

    /**
     * A synchronous accessor that returns a DataFlowValue, not a one-shot suspending fetch.
     */
    DataFlowValue getDeviceFlow();

    Object submitRequest(DeviceStateRequest deviceStateRequest, Continuation continuation);

    Object editDeviceData(RequestEditDeviceDataModel requestEditDeviceDataModel, Continuation continuation);

    /**
     * Unlike the other edit methods, which take domain models, this one takes an entity from the
     * data layer package.
     */
    Object editScreenSettings(EditDeviceScreenSettingEntity editDeviceScreenSettingEntity, Continuation continuation);

    Object editNotificationSettings(EditNotificationSettingsModel editNotificationSettingsModel, Continuation continuation);

    Object editMapSettings(EditDeviceMapSettingsModel editDeviceMapSettingsModel, Continuation continuation);

    Object sendSharingSms(RequestSharingSmsModel requestSharingSmsModel, Continuation continuation);

    Object saveCoreSettings(RequestCoreSettingsModel requestCoreSettingsModel, Continuation continuation);

    Object updateCoreSettings(RequestChangeCoreSettingsModel requestChangeCoreSettingsModel, Continuation continuation);

    /**
     * Takes a MultiHolder rather than a dedicated request model.
     */
    Object updateDevice(MultiHolder multiHolder, Continuation continuation);

    /**
     * updateSharedSettings and changeSharedSettings both take RequestChangeSharedSettingsModel.
     */
    Object updateSharedSettings(RequestChangeSharedSettingsModel requestChangeSharedSettingsModel, Continuation continuation);

    Object updateNotificationsGroup(RequestNotificationsGroupModel requestNotificationsGroupModel, Continuation continuation);
}
