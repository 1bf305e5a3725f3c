/*
 * Holds the state of the device-details screen and turns clicks and loaded results into values for
 * it. init stores the device, picks its subscription slot from userSubscriptionState and calls
 * loadDetails. handleData, handleDeviceUsers and handleSharedDevice take the loaded results and
 * fill deviceDetails, busyState, sharingRequest and sharingSettings. The click and result
 * listeners read those fields and call k on the Source fields. Each public field without the
 * suffix is the same object as its Source field.
 */
package device.actions;

import android.app.Application;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;

import app.coroutines.BuildersKt;

import app.dialog.BaseViewModel;

import app.subscription.model.SubscriptionDeviceSlotModel;

import app.support.ConfigStore;

import app.usecase.ClockProvider;
import app.usecase.DeviceEventsUseCase;
import app.usecase.ListenerProvider;
import app.usecase.UseCaseProvider;

import app.request.RequestExecutor;

import app.device.SharingUserDeviceSettingsModel;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.DeviceDetailsModel;

public final class DeviceDetailsViewModel extends BaseViewModel {
    /**
     * Null until init runs; the click listener's device branches throw while it is null, whereas
     * onSettingsItemClick returns without posting.
     */
    public DeviceDataModel device;
    /**
     * Null until onInitialized stores the loaded details; readers treat null as not loaded yet and
     * either skip their action or use empty text.
     */
    public DeviceDetailsModel deviceDetails;
    /**
     * Set by handleSharedDevice; both sharing clicks post nothing while it is null.
     */
    public SharingUserDeviceSettingsModel sharingRequest;
    /**
     * The slot init found for the device; init leaves it unchanged when no slot matches, and the
     * subscription click needs it.
     */
    public SubscriptionDeviceSlotModel subscription;
    public final DeviceEventsUseCase deviceUseCase;
    public final DeviceEventsUseCase deviceDetailsUseCase;
    public final ListenerProvider settingsUseCase;
    public final UseCaseProvider mileageUseCase;
    public final RequestExecutor dependencies;
    public final E_2 ownerSource;
    public final E_2 owner;
    public final E_2 sharingStatusSource;
    public final E_2 sharingStatus;
    public final E_2 copyDataSource;
    public final E_2 copyData;
    public final E_2 dialogSource;
    public final E_2 dialog;
    public final E_2 removeDeviceSource;
    public final E_2 removeDevice;
    public final E_2 settingsNavigationSource;
    public final E_2 settingsNavigation;
    public final E_2 subscriptionSlotSource;
    public final E_2 subscriptionSlot;
    public final E_2 transferSource;
    public final E_2 transfer;
    public final E_2 renameSource;
    public final E_2 rename;
    public final E_2 resetDeviceSource;
    public final E_2 resetDevice;
    public final E_2 shareRequestSource;
    public final E_2 shareRequest;
    public final E_2 shareCodeSource;
    public final E_2 shareCode;
    public final E_2 deviceChangedSource;
    public final E_2 deviceChanged;
    public final E_2 deviceDetailsChangedSource;
    public final E_2 deviceDetailsChanged;
    public final E_2 mileageEditSource;
    public final E_2 mileageEdit;
    public final E_2 editDeviceSource;
    public final E_2 editDevice;
    public final E_2 changeSimSource;
    public final E_2 changeSim;
    public final E_2 sharingResultSource;
    public final E_2 sharingResult;
    public final E_2 successMessageSource;
    public final E_2 successMessage;
    public final E_2 errorMessageSource;
    public final E_2 errorMessage;
    public final E_2 deleteConfirmSource;
    public final E_2 deleteConfirm;
    /**
     * busyState and messageEvent are created without a paired source field.
     */
    public final F_2 busyState;
    public final F_2 messageEvent;
    public final F_2 sharingSettingsView;
    /** The device's sharing settings; the same source as sharingSettingsView, which the screen observes. */
    public final F_2 sharingSettings;
    /** Opens the delete screen; the same source as renameSource, which the screen observes. */
    public final E_2 deleteDeviceEvent;

    public DeviceDetailsViewModel(Application application, ConfigStore configStore, ConfigStore remoteConfigStore, ClockProvider serverTimeProvider, DeviceEventsUseCase deviceUseCase, DeviceEventsUseCase deviceDetailsUseCase, ListenerProvider settingsUseCase, UseCaseProvider mileageUseCase, RequestExecutor dependencies) {
        super(application, configStore, remoteConfigStore, serverTimeProvider, null, 16);
        this.deviceUseCase = deviceUseCase;
        this.deviceDetailsUseCase = deviceDetailsUseCase;
        this.settingsUseCase = settingsUseCase;
        this.mileageUseCase = mileageUseCase;
        this.dependencies = dependencies;
        // Each pair below is one object under two names, so whatever is passed to the Source field
        // also reaches anyone holding the public field.
        this.ownerSource = new E_2(1);
        this.owner = this.ownerSource;
        this.sharingStatusSource = new E_2(1);
        this.sharingStatus = this.sharingStatusSource;
        this.copyDataSource = new E_2(1);
        this.copyData = this.copyDataSource;
        this.dialogSource = new E_2(1);
        this.dialog = this.dialogSource;
        this.removeDeviceSource = new E_2(1);
        this.removeDevice = this.removeDeviceSource;
        this.settingsNavigationSource = new E_2(1);
        this.settingsNavigation = this.settingsNavigationSource;
        this.subscriptionSlotSource = new E_2(1);
        this.subscriptionSlot = this.subscriptionSlotSource;
        this.transferSource = new E_2(1);
        this.transfer = this.transferSource;
        this.renameSource = new E_2(1);
        this.rename = this.renameSource;
        this.resetDeviceSource = new E_2(1);
        this.resetDevice = this.resetDeviceSource;
        this.shareRequestSource = new E_2(1);
        this.shareRequest = this.shareRequestSource;
        this.shareCodeSource = new E_2(1);
        this.shareCode = this.shareCodeSource;
        this.deviceChangedSource = new E_2(1);
        this.deviceChanged = this.deviceChangedSource;
        this.deviceDetailsChangedSource = new E_2(1);
        this.deviceDetailsChanged = this.deviceDetailsChangedSource;
        this.mileageEditSource = new E_2(1);
        this.mileageEdit = this.mileageEditSource;
        this.editDeviceSource = new E_2(1);
        this.editDevice = this.editDeviceSource;
        this.changeSimSource = new E_2(1);
        this.changeSim = this.changeSimSource;
        this.sharingResultSource = new E_2(1);
        this.sharingResult = this.sharingResultSource;
        this.successMessageSource = new E_2(1);
        this.successMessage = this.successMessageSource;
        this.errorMessageSource = new E_2(1);
        this.errorMessage = this.errorMessageSource;
        this.deleteConfirmSource = new E_2(1);
        this.deleteConfirm = this.deleteConfirmSource;
        // Holds the DeviceDetailsUiState that onInitialized builds and handleDeviceUsers copies.
        this.busyState = new F_2();
        this.messageEvent = new F_2();
        this.sharingSettingsView = new F_2();
        this.sharingSettings = this.sharingSettingsView;
        // rename, renameSource and deleteDeviceEvent are all one object, so a value passed for
        // rename also appears on deleteDeviceEvent.
        this.deleteDeviceEvent = this.renameSource;
    }

    /**
     * Hands a new RequestDeviceDataLambda to BuildersKt.p, passing Y_2.h(this) first; init calls
     * this after storing the device, and DeviceDetailsResultListener.onRetry calls it again.
     */
    public final void loadDetails() {
        BuildersKt.p(Y_2.h(this), null, new RequestDeviceDataLambda(this, null), 3);
    }

    /**
     * Takes the device the screen was opened for, finds its subscription slot and loads its details.
     */
    public final void init(DeviceDataModel model) {
        // Stored before the slot search and loadDetails, so getModel and the click branches find
        // it set.
        this.device = model;
        // The subscription row opens the slot that holds this device.
        for (Object slot : ((app.subscription.model.SubscriptionMergedModel) userSubscriptionState.getValue()).slotWithDevices) {
            DeviceDataModel slotDevice = ((SubscriptionDeviceSlotModel) slot).device;
            // Each slot whose device id equals the model's id overwrites subscription, so with
            // duplicates the last match wins. Slots without a device are skipped, and with no
            // match subscription keeps its previous value, which is null on a first call.
            if (slotDevice != null && slotDevice.getId().equals(model.getId())) this.subscription = (SubscriptionDeviceSlotModel) slot;
        }
        loadDetails();
    }

    /**
     * A row of the settings list opens that settings section of the device.
     */
    public final void onSettingsItemClick(app.devices.fetch.SettingsItemViewState item) {
        DeviceDataModel model = this.device;
        // A settings row clicked before init has stored a device is ignored rather than throwing,
        // unlike the click listener's device branches.
        if (model == null) {
            return;
        }
        // Builds the same navigation model as the click listener's settings branch, but with the
        // row's own itemId and title instead of 100 and a fixed string.
        this.settingsNavigationSource.k(new ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomNavigationModel(model, item.itemId, item.title, null, null));
    }

    /** The device the screen shows; set by init before anything reads it. */
    public final DeviceDataModel getModel() {
        // Throws IllegalStateException with this message whenever device is null, which means init
        // has not run.
        if (this.device == null) {
            throw new IllegalStateException("model has not been initialized");
        }
        return this.device;
    }

    /** The loaded details of the device. */
    public final void handleData(ua.branoto.auto.presentation.features.model.DeviceDetailsModel details) {
        // Passes straight through, so handleData and onInitialized have the same effect.
        onInitialized(details);
    }

    /**
     * Keeps the loaded details and shows them: the screen state is rebuilt from them, keeping the
     * user count already known, and the device's setting buttons go to the settings list.
     */
    public final void onInitialized(ua.branoto.auto.presentation.features.model.DeviceDetailsModel details) {
        // Stored before getModel is called, so deviceDetails stays set even when getModel throws
        // because init has not run.
        this.deviceDetails = details;
        DeviceDataModel model = getModel();
        DeviceDetailsUiState current = (DeviceDetailsUiState) this.busyState.getValue();
        // The user count comes from the existing busyState, or 0 when there is no state yet; e.g.
        // a state with currentUsers 3 still shows 3 after the details reload.
        int currentUsers = current != null ? current.currentUsers : 0;
        java.util.List buttons = details.getSettingButtons();
        // model.isOwner() fills two arguments. The ninth is true only when getSettingButtons
        // returns a non-empty list, and the seventeenth is always false here.
        this.busyState.setValue(new DeviceDetailsUiState(details.getType(), details.getName(), details.getSim(),
                details.getSerial(), details.getImei(), details.getModel(), details.getVersion(), model.isOwner(),
                !buttons.isEmpty(), details.getMileage(), details.isMileageEditable(), details.isRebootVisible(),
                model.isOwner(), currentUsers, details.getId(), buttons, false, model.isExpired()));
    }

    /** The users the device is shared with: only their number is shown. */
    public final void handleDeviceUsers(java.util.List users) {
        DeviceDetailsUiState state = (DeviceDetailsUiState) this.busyState.getValue();
        // When busyState has no value yet (getValue returns null), the user list is dropped, not
        // kept for later; users that arrive before onInitialized are lost.
        if (state != null) {
            // The list itself is not stored; only users.size(), e.g. 2 for two users, goes into
            // the copied state.
            this.busyState.setValue(DeviceDetailsUiState.copy(state, 0, null, users.size(), 5));
        }
    }

    /**
     * The device's sharing settings: kept as the sharing request for this device and shown.
     */
    public final void handleSharedDevice(app.device.SharingUserDeviceSettingsModel sharing) {
        // getModel runs first, so without a device this throws before sharingRequest or
        // sharingSettings changes.
        this.sharingRequest = SharingRequests.withDeviceId(sharing, getModel().getId());
        // sharingSettings shows the argument as received, while sharingRequest holds whatever
        // SharingRequests.withDeviceId returned.
        this.sharingSettings.setValue(sharing);
    }
}
