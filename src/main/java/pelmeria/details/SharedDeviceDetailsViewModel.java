/*
 * Drives a screen that edits one shared user's access to a device. handleDetails stores the loaded
 * settings as savedState and publishes a fresh state. updateConfirmedState compares the current
 * state with savedState and shows the main button only when something changed on a confirmed
 * share. refreshButtonState marks the button as loading and hands a SaveSharingJob to
 * BuildersKt.p, and resetUiState, which also runs after a failure, clears that loading flag. Every
 * state change except handleDetails goes through a read-then-compareAndSet loop on uiState, and
 * reads go through uiStateHolder.flow.
 */
package pelmeria.details;

import app.device.SharingUserDeviceSettingsModel;

import android.app.Application;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;

import app.coroutines.BuildersKt;
import app.devicepush.SettingsActionsLambda;
import app.device.event.DeviceEvent;
import app.dialog.DevicesViewModel;
import app.support.ConfigStore;

import U4.ActionCallback;
import H4.ButtonCommandPair;

import distinct.GeozoneStateLiveData;
import distinct.MutableStateFlow;
import distinct.StateFlowKt;

import V4.Intrinsics;

import ua.branoto.auto.domain.model.BranotoLongModel;
import ua.branoto.auto.presentation.features.model.device.SharedDeviceDetailsUserModel;

import app.usecase.ClockProvider;
import app.usecase.DeviceEventsUseCase;
import app.usecase.UseCaseProvider;

public final class SharedDeviceDetailsViewModel extends DevicesViewModel {
    public final UseCaseProvider confirmUseCase;
    public final DeviceEventsUseCase updateUseCase;
    public final DeviceEventsUseCase deleteUseCase;
    public final UseCaseProvider trackUseCase;
    /**
     * Only handleDetails writes here with setValue; every other write uses a compareAndSet retry
     * loop so that a concurrent write is never overwritten.
     */
    public final MutableStateFlow uiState;
    public final GeozoneStateLiveData uiStateHolder;
    /**
     * Stays null until handleDetails runs; updateConfirmedState does nothing while it is null.
     */
    public SharingUserDeviceSettingsModel savedState;
    /**
     * getModel reads this field and refuses to return it while it is unset.
     */
    public SharedDeviceDetailsUserModel selectedUser;
    /**
     * resetUiState sets this to false.
     */
    public boolean isResetPending;
    public final E_2 navigationChannel;
    public final E_2 messageChannel;
    public final F_2 eventFlow;
    public final F_2 publicEventFlow;
    public final E_2 shareChannel;
    public final E_2 toastChannel;
    public final E_2 dialogChannel;
    /**
     * onNetworkStateChanged sets this to true when the connection comes back, before it starts a
     * save.
     */
    public boolean isLoadingRequested;
    public final SettingsActionsLambda eventHandler;

    public SharedDeviceDetailsViewModel(DeviceEventsUseCase updateUseCase, DeviceEventsUseCase deleteUseCase, ClockProvider clockProvider, UseCaseProvider confirmUseCase, UseCaseProvider trackUseCase, ConfigStore configStore, ConfigStore transientStore, Application application) {
        super(application, configStore, transientStore, clockProvider, null, 16);
        this.confirmUseCase = confirmUseCase;
        this.updateUseCase = updateUseCase;
        this.deleteUseCase = deleteUseCase;
        this.trackUseCase = trackUseCase;
        // Mask 65535 picks every default, so the first state has empty strings, DEFAULT time,
        // isConfirmed through isEvents true, and isSettings, showSettings and both button flags
        // false.
        MutableStateFlow mutableSharedFlow = StateFlowKt.MutableStateFlow(new SharedDeviceDetailsUiState(null, null, null, null, false, false, false, false, false, false, false, false, false, false, 65535));
        this.uiState = mutableSharedFlow;
        this.uiStateHolder = new GeozoneStateLiveData(mutableSharedFlow);
        this.navigationChannel = new E_2(1);
        this.messageChannel = new E_2(1);
        // closeEvent and messageChannel refer to the same object, so anything posted to one is
        // seen through the other.
        this.closeEvent = this.messageChannel;
        this.eventFlow = new F_2();
        // publicEventFlow and eventFlow refer to the same object.
        this.publicEventFlow = this.eventFlow;
        this.shareChannel = new E_2(1);
        this.toastChannel = new E_2(1);
        this.dialogChannel = new E_2(1);
        // getDefaultProvider's callback runs this handler.
        this.eventHandler = new SettingsActionsLambda(13, this);
    }

    @Override
    public final ActionCallback getDefaultProvider() {
        // Each call of the returned callback runs eventHandler.invoke() again.
        return () -> this.eventHandler.invoke();
    }

    @Override
    public final void handleFailure2(DeviceEvent deviceEvent) {
        // After the base class handles the failure, resetUiState clears the loading flag so the
        // main button does not stay stuck in loading.
        Intrinsics.g("failure", deviceEvent);
        super.handleFailure2(deviceEvent);
        resetUiState();
    }

    @Override
    public final void onNetworkStateChanged(boolean connected) {
        // On reconnect, the pending flag is set first and then refreshButtonState runs, which
        // marks the button as loading and starts a save.
        if (connected) {
            this.isLoadingRequested = true;
            refreshButtonState();
        } else {
            connectionLostEvent.k(null);
        }
    }

    /** Posted by the save button: the screen asks to confirm the edit (messageChannel), whose yes saves it. */
    public final E_2 closeEvent;
    /** Posted when the user leaves with edits that were not saved. */
    public final E_2 unsavedChangesEvent = new E_2(1);
    /** Posted when a save finishes while a reload after reconnecting is pending. */
    public final E_2 refreshTrigger = new E_2(1);

    /** The shared user whose access this screen edits, set by the screen from its arguments. */
    public final SharedDeviceDetailsUserModel getModel() {
        // If Intrinsics.m returns instead of throwing, throw null raises a NullPointerException,
        // so this method never returns null.
        SharedDeviceDetailsUserModel model = this.selectedUser;
        if (model == null) {
            Intrinsics.m("model");
            throw null;
        }
        return model;
    }

    /**
     * The loaded access settings: kept as the saved state the edits are compared with, and shown.
     * The main button stays hidden until something is edited.
     */
    public final void handleDetails(SharingUserDeviceSettingsModel settings) {
        this.savedState = settings;
        // isDeviceLocation fills both isLocation and isGeozoneVisible, and showSettings comes from
        // isDeviceSettingsAvailable.
        this.uiState.setValue(new SharedDeviceDetailsUiState(settings.deviceName, settings.userName, settings.userPhone,
                settings.sharedToDate, settings.isConfirmed, settings.isDeviceInfo, settings.isDeviceControl,
                settings.isDeviceLocation, settings.isDeviceLocation, settings.isDeviceGeozones, settings.isDeviceTracking,
                settings.isDeviceEvents, settings.isDeviceSettings, settings.isDeviceSettingsAvailable, false, false));
    }

    public final void loadDeviceDetails() {
        // Hands a new LoadSharingDetailsJob, built with this view model, to BuildersKt.p.
        BuildersKt.p(Y_2.h(this), null, new LoadSharingDetailsJob(this, null), 3);
    }

    public final void refreshButtonState() {
        Object value;
        MutableStateFlow mutableStateFlow;
        do {
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SharedDeviceDetailsUiState.copy((SharedDeviceDetailsUiState) value, null, null, false, false, false, false, false, false, false, false, false, true, 32767)));
        GeozoneStateLiveData geozoneStateLiveData = this.uiStateHolder;
        // The geozone flag sent to the save is true only when both location and geozone access are
        // on. This is the same rule updateConfirmedState uses to compare against isDeviceGeozones.
        // It is read after the loop so it reflects the newest state.
        boolean isGeozones = ((SharedDeviceDetailsUiState)geozoneStateLiveData.flow.getValue()).isLocation && ((SharedDeviceDetailsUiState)geozoneStateLiveData.flow.getValue()).isGeozoneActive;
        BuildersKt.p(Y_2.h(this), null, new SaveSharingJob(this, isGeozones, null), 3);
    }

    public final void openDeviceSettings() {
        GeozoneStateLiveData geozoneStateLiveData = this.uiStateHolder;
        // Both device name and user name come from the current state and are packed into a
        // ButtonCommandPair that is posted to navigationChannel.
        ButtonCommandPair buttonCommandPair = new ButtonCommandPair(((SharedDeviceDetailsUiState)geozoneStateLiveData.flow.getValue()).deviceName, ((SharedDeviceDetailsUiState)geozoneStateLiveData.flow.getValue()).userName);
        this.navigationChannel.k(buttonCommandPair);
    }

    public final void updateConfirmedState() {
        Object value;
        SharedDeviceDetailsUiState uiState;
        boolean isVisible;
        MutableStateFlow mutableStateFlow;
        SharingUserDeviceSettingsModel sharingUserDeviceSettingsModel = this.savedState;
        // Without loaded settings there is nothing to compare against, so the button is left as it
        // is.
        if (sharingUserDeviceSettingsModel != null) {
            GeozoneStateLiveData geozoneStateLiveData = this.uiStateHolder;
            String userName = ((SharedDeviceDetailsUiState)geozoneStateLiveData.flow.getValue()).userName;
            // true when the edited access differs from the saved settings
            boolean changed = !(Intrinsics.areEqual(sharingUserDeviceSettingsModel.userName, userName)
                    && Intrinsics.areEqual(sharingUserDeviceSettingsModel.sharedToDate, ((SharedDeviceDetailsUiState)geozoneStateLiveData.flow.getValue()).time)
                    && sharingUserDeviceSettingsModel.isDeviceInfo == ((SharedDeviceDetailsUiState)geozoneStateLiveData.flow.getValue()).isInfo
                    && sharingUserDeviceSettingsModel.isDeviceControl == ((SharedDeviceDetailsUiState)geozoneStateLiveData.flow.getValue()).isControl
                    && sharingUserDeviceSettingsModel.isDeviceLocation == ((SharedDeviceDetailsUiState)geozoneStateLiveData.flow.getValue()).isLocation
                    && sharingUserDeviceSettingsModel.isDeviceTracking == ((SharedDeviceDetailsUiState)geozoneStateLiveData.flow.getValue()).isTracks
                    && sharingUserDeviceSettingsModel.isDeviceEvents == ((SharedDeviceDetailsUiState)geozoneStateLiveData.flow.getValue()).isEvents
                    && sharingUserDeviceSettingsModel.isDeviceSettings == ((SharedDeviceDetailsUiState)geozoneStateLiveData.flow.getValue()).isSettings
                    && sharingUserDeviceSettingsModel.isDeviceGeozones == (((SharedDeviceDetailsUiState)geozoneStateLiveData.flow.getValue()).isGeozoneActive && ((SharedDeviceDetailsUiState)geozoneStateLiveData.flow.getValue()).isLocation));
            // The state is written only when the computed change differs from the button's current
            // visibility.
            if (changed != ((SharedDeviceDetailsUiState)geozoneStateLiveData.flow.getValue()).isMainButtonVisible) {
                do {
                    mutableStateFlow = this.uiState;
                    value = mutableStateFlow.getValue();
                    uiState = (SharedDeviceDetailsUiState) value;
                    isVisible = false;
                    if (changed) {
                        SharingUserDeviceSettingsModel current = this.savedState;
                        // The button is shown only for a change on a confirmed share. A null
                        // savedState gives null, which is not TRUE, so the button stays hidden.
                        if (Intrinsics.areEqual(current != null ? Boolean.valueOf(current.isConfirmed) : null, Boolean.TRUE)) {
                            isVisible = true;
                        }
                    }
                } while (!mutableStateFlow.compareAndSet(value, SharedDeviceDetailsUiState.copy(uiState, null, null, false, false, false, false, false, false, false, false, isVisible, false, 49151)));
            }
        }
    }

    public final void resetUiState() {
        this.isResetPending = false;
        Object value;
        MutableStateFlow mutableStateFlow;
        do {
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SharedDeviceDetailsUiState.copy((SharedDeviceDetailsUiState) value, null, null, false, false, false, false, false, false, false, false, false, false, 32767)));
    }

    /** Closes the screen (closeEvents, observed by the base fragment). */
    public final void goBack() {
        this.closeEvents.k(null);
    }
}
