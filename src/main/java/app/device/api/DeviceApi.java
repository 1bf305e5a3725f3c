package app.device.api;

import L4.d_2;

import app.annotations.Sensitive;
import app.coroutines.steps.DataFlowValue;
import app.coroutines.steps.DeferredAction;
import app.device.remote.DevicesResumeContinuation;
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
     * Returns Object because a suspending call either gives its result at once or a suspension
     * marker, then resumes later through the continuation.
     */
    Object addSharingUser(RequestAddSharingUserModel requestAddSharingUserModel, d_2 continuation);

    /**
     * acceptSharing, cancelSharing, fetchSharing, removeSharingUser and resendSharingInvite all
     * take the same RequestSharingByIdModel, so the compiler cannot catch a swapped call among
     * them.
     */
    Object acceptSharing(RequestSharingByIdModel requestSharingByIdModel, d_2 continuation);

    Object cancelSharing(RequestSharingByIdModel requestSharingByIdModel, d_2 continuation);

    /**
     * Takes the same request type as updateSharedSettings; the two are separate operations.
     */
    Object changeSharedSettings(RequestChangeSharedSettingsModel requestChangeSharedSettingsModel, d_2 continuation);

    Object editSharingUser(RequestEditSharingUserModel requestEditSharingUserModel, d_2 continuation);

    Object fetchSharing(RequestSharingByIdModel requestSharingByIdModel, d_2 continuation);

    Object removeSharingUser(RequestSharingByIdModel requestSharingByIdModel, d_2 continuation);

    Object resendSharingInvite(RequestSharingByIdModel requestSharingByIdModel, d_2 continuation);

    Object requestDeleteCode(RequestDeviceDeleteCodeModel requestDeviceDeleteCodeModel, d_2 continuation);

    Object requestTransferCode(RequestDeviceTransferCodeModel requestDeviceTransferCodeModel, d_2 continuation);

    Object unlinkDevice(RequestByDeviceIdModel requestByDeviceIdModel, d_2 continuation);

    /**
     * Takes the same request type as confirmDoubleCodes; the compiler will not catch calling the
     * wrong one.
     */
    Object verifyDoubleCodes(RequestConfirmDoubleCodesModel requestConfirmDoubleCodesModel, d_2 continuation);

    Object sendCommand(RequestCommandModel requestCommandModel, d_2 continuation);

    Object confirmDoubleCodes(RequestConfirmDoubleCodesModel requestConfirmDoubleCodesModel, d_2 continuation);

    Object changeTracking(RequestDeviceTrackingModel requestDeviceTrackingModel, d_2 continuation);

    Object enableNotifications(EnableDeviceNotificationsModel enableDeviceNotificationsModel, d_2 continuation);

    /**
     * Shares RequestCoreSettingsModel with saveCoreSettings, while updateCoreSettings takes
     * RequestChangeCoreSettingsModel.
     */
    Object fetchCoreSettings(RequestCoreSettingsModel requestCoreSettingsModel, d_2 continuation);

    Object fetchCurrentDevice(@Sensitive RequestByDeviceIdModel requestByDeviceIdModel, d_2<? super DeferredAction> continuation);

    Object fetchDeviceAlerts(RequestByDeviceIdModel requestByDeviceIdModel, d_2 continuation);

    /**
     * Takes a plain int instead of a request model, as fetchDeviceTrips does.
     */
    Object fetchDeviceById(int i, d_2 continuation);

    Object fetchDeviceInfo(RequestByDeviceIdModel requestByDeviceIdModel, d_2 continuation);

    Object fetchDeviceCounters(RequestByDeviceIdModel requestByDeviceIdModel, d_2 continuation);

    /**
     * fetchDeviceData, fetchDeviceState and fetchDeviceTrail take a DeviceIdentifierModel, not
     * RequestByDeviceIdModel like the other fetch calls.
     */
    Object fetchDeviceData(DeviceIdentifierModel deviceIdentifierModel, d_2 continuation);

    Object fetchDeviceDetails(RequestByDeviceIdModel requestByDeviceIdModel, d_2 continuation);

    Object fetchDeviceHistory(RequestByDeviceIdModel requestByDeviceIdModel, d_2 continuation);

    Object fetchDeviceLocation(RequestByDeviceIdModel requestByDeviceIdModel, d_2 continuation);

    Object fetchDeviceLog(RequestDeviceLogModel requestDeviceLogModel, d_2 continuation);

    Object fetchDeviceSnapshot(RequestByDeviceIdModel requestByDeviceIdModel, d_2 continuation);

    Object fetchDeviceStatus(RequestByDeviceIdModel requestByDeviceIdModel, d_2 continuation);

    Object fetchDeviceState(DeviceIdentifierModel deviceIdentifierModel, d_2 continuation);

    Object fetchDeviceTrail(DeviceIdentifierModel deviceIdentifierModel, d_2 continuation);

    Object fetchDeviceTrips(int i, d_2 continuation);

    /**
     * getDevices and refreshDevices take only the continuation.
     */
    Object getDevices(d_2 continuation);

    Object refreshDevices(d_2 continuation);

    /**
     * Resumes through a DevicesResumeContinuation instead of the generic continuation; the list is
     * untyped.
     */
    Object syncDevices(List list, DevicesResumeContinuation devicesResumeContinuation);

    /**
     * Answers at once without suspending.
     */
    boolean isConnected();

    Object setAutoUpdate(boolean z, d_2 continuation);

    Object submitFeedback(DeviceSettingsRequest deviceSettingsRequest, d_2 continuation);

    /**
     * Returns the flow directly with no continuation.
     */
    DataFlowValue getDeviceFlow();

    Object submitRequest(DeviceStateRequest deviceStateRequest, d_2 continuation);

    Object editDeviceData(RequestEditDeviceDataModel requestEditDeviceDataModel, d_2 continuation);

    /**
     * Takes a data-layer entity, while the other edit calls take domain models.
     */
    Object editScreenSettings(EditDeviceScreenSettingEntity editDeviceScreenSettingEntity, d_2 continuation);

    Object editNotificationSettings(EditNotificationSettingsModel editNotificationSettingsModel, d_2 continuation);

    Object editMapSettings(EditDeviceMapSettingsModel editDeviceMapSettingsModel, d_2 continuation);

    Object sendSharingSms(RequestSharingSmsModel requestSharingSmsModel, d_2 continuation);

    Object saveCoreSettings(RequestCoreSettingsModel requestCoreSettingsModel, d_2 continuation);

    Object updateCoreSettings(RequestChangeCoreSettingsModel requestChangeCoreSettingsModel, d_2 continuation);

    /**
     * Takes a MultiHolder instead of a request model.
     */
    Object updateDevice(MultiHolder multiHolder, d_2 continuation);

    Object updateSharedSettings(RequestChangeSharedSettingsModel requestChangeSharedSettingsModel, d_2 continuation);

    Object updateNotificationsGroup(RequestNotificationsGroupModel requestNotificationsGroupModel, d_2 continuation);
}
