/*
 * Exposes the current device settings to a bottom sheet as a BottomSheetState. reloadSettings
 * marks the view model as started, wraps currentSettings in a new state and calls the inherited
 * onSettingsUpdated. A resume triggers a reload only once that first reload has happened.
 * onDispose only detaches the observer from the settings manager and does no other cleanup.
 */
package ua.branoto.auto.presentation.features.settings.device_settings.settings_custom;

import android.app.Application;

import account.AccountManager;

import V4.NullChecks;

import devicesettings.BaseDeviceSettingsViewModel;
import devicesettings.BottomSheetState;
import devicesettings.CoreSettingsManager;

import di.CoreSettingsComponentManager;

import dispatchers.DispatcherProvider;

import observers.SettingsObserver;

import resources.ResourceProvider;

import state.MutableState;
import state.ReadOnlyState;
import state.States;

import utils.CommonUtils;

public final class DeviceSettingsBottomSheetViewModel extends BaseDeviceSettingsViewModel {
    public DeviceCoreSettingsCustomNavigationModel navigationModel;
    /**
     * Set only by reloadSettings and never reset to false, so after the first reload every resume
     * reloads.
     */
    public boolean wasStarted;
    /**
     * The sheet starts with a null settings list until the first reload.
     */
    public final MutableState stateFlow = States.mutableStateOf(new BottomSheetState(null));
    public final ReadOnlyState stateFlowAdapter = new ReadOnlyState(this.stateFlow);
    public final SettingsObserver observer = new SettingsObserver(this, 2);

    public DeviceSettingsBottomSheetViewModel(Application application, ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider, AccountManager accountManager, CoreSettingsComponentManager coreSettingsComponentManager) {
        NullChecks.checkParameterNotNull("coreSettingsComponentManager", coreSettingsComponentManager);
        super(application, resourceProvider, dispatcherProvider, accountManager, coreSettingsComponentManager);
    }

    @Override
    public final void onDispose() {
        CoreSettingsManager settingsManager = getSettingsManager();
        SettingsObserver observer = this.observer;
        settingsManager.settingsData.removeObserver(observer);
    }

    @Override
    public final void onScreenResumed() {
        super.onScreenResumed();
        // A resume before any reload leaves the null-list state in place instead of loading
        // settings.
        if (this.wasStarted) {
            reloadSettings();
        }
    }

    @Override
    public final DeviceCoreSettingsCustomNavigationModel getNavigationModel() {
        DeviceCoreSettingsCustomNavigationModel model = this.navigationModel;
        if (model == null) {
            NullChecks.throwUninitialized("dataModel");
            throw null;
        }
        return model;
    }

    @Override
    public final void reloadSettings() {
        this.wasStarted = true;
        BottomSheetState sheetState = new BottomSheetState(CommonUtils.toArrayList(currentSettings));
        this.stateFlow.setValue(sheetState);
        // Runs after the new state is published, so the fresh list is already in stateFlow when it
        // is called.
        onSettingsUpdated();
    }
}
