/*
 * Builds the screen state for a device's custom core settings and drives its save button.
 * reloadSettings turns the inherited currentSettings into a SettingsContentState published through
 * stateFlow. After each reload or failure, the inherited saveAvailable flag decides whether the
 * button shows enabled or inactive. A confirmed dialog puts the button into loading and calls the
 * inherited saveSettings, and onDispose detaches the observer and unregisters the setting id.
 * navigationModel must be assigned before getNavigationModel or onDispose runs, or they throw.
 */
package ua.branoto.auto.presentation.features.settings.device_settings.settings_custom;

import android.app.Application;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import account.AccountManager;

import button.ButtonEnabled;
import button.ButtonInactive;
import button.ButtonLoading;
import button.ButtonState;

import V4.NullChecks;

import component.MainComponentImpl;

import devicesettings.BaseDeviceSettingsViewModel;
import devicesettings.CoreSettingsManager;
import devicesettings.DeviceSettingsRepository;
import devicesettings.SettingsContentState;
import devicesettings.SettingsInitialState;
import devicesettings.SettingsState;

import di.CoreSettingsComponentManager;
import di.MainComponentManager;
import di.MainEntryPoint;

import dispatchers.DispatcherProvider;

import failures.Failure;

import interactors.SettingsInteractor;

import java.util.ArrayList;
import java.util.List;

import observers.SettingsObserver;

import requests.SettingsRequest;

import resources.ResourceProvider;

import state.MutableState;
import state.ReadOnlyState;
import state.States;

import utils.CommonUtils;

public final class DeviceCoreSettingsCustomViewModel extends BaseDeviceSettingsViewModel {
    public DeviceCoreSettingsCustomNavigationModel navigationModel;
    public final DeviceSettingsRepository repository;
    public final SettingsInteractor settingsComponentManager;
    public final SettingsInteractor customComponentManager;
    /**
     * Starts in SettingsInitialState; reloadSettings replaces it with a SettingsContentState and
     * reads the previous value back through stateFlowAdapter.source.
     */
    public final MutableState stateFlow = States.mutableStateOf(SettingsInitialState.INSTANCE);
    public final ReadOnlyState stateFlowAdapter = new ReadOnlyState(this.stateFlow);
    /**
     * Each LiveData pair below points at one object, so a write through either field is seen
     * through the other; the setting id starts at 0.
     */
    public final i0_2 settingIdLiveData;
    public final i0_2 settingIdData;
    public final g0_2 loadingLiveData;
    public final g0_2 loadingData;
    public final i0_2 errorLiveData;
    public final i0_2 errorData;
    public final i0_2 resultLiveData;
    public final i0_2 resultData;
    /**
     * Replaced rather than mutated on every reloadSettings call.
     */
    public ArrayList customSettings;
    /**
     * selectedCodes and selectedDeviceId start null and go into each content state as they are, so
     * a null here reaches the view unchanged.
     */
    public List selectedCodes;
    public final SettingsObserver observer;
    public SettingsRequest pendingRequest;
    public Long selectedDeviceId;

    public DeviceCoreSettingsCustomViewModel(Application application, ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider, AccountManager accountManager, MainComponentManager mainComponentManager, CoreSettingsComponentManager coreSettingsComponentManager, SettingsInteractor settingsComponentManager, SettingsInteractor customComponentManager) {
        NullChecks.checkParameterNotNull("mainComponentManager", mainComponentManager);
        NullChecks.checkParameterNotNull("coreSettingsComponentManager", coreSettingsComponentManager);
        super(application, resourceProvider, dispatcherProvider, accountManager, coreSettingsComponentManager);
        this.settingsComponentManager = settingsComponentManager;
        this.customComponentManager = customComponentManager;
        // The repository comes from the main component's entry point, not from a constructor
        // argument. mainComponentManager must already hold a component whose entry point is a
        // MainComponentImpl, or this cast throws ClassCastException.
        this.repository = (DeviceSettingsRepository) ((MainComponentImpl) (MainEntryPoint) CommonUtils.getEntryPoint(MainEntryPoint.class, mainComponentManager.getComponent())).deviceSettingsRepositoryProvider.get();
        i0_2 settingIdHolder = new i0_2(0L);
        this.settingIdLiveData = settingIdHolder;
        this.settingIdData = settingIdHolder;
        g0_2 loadingHolder = new g0_2(1);
        this.loadingLiveData = loadingHolder;
        this.loadingData = loadingHolder;
        this.errorLiveData = new i0_2();
        this.errorData = this.errorLiveData;
        this.resultLiveData = new i0_2();
        this.resultData = this.resultLiveData;
        this.observer = new SettingsObserver(this, 1);
        this.customSettings = new ArrayList();
    }

    @Override
    public final void onDispose() {
        CoreSettingsManager settingsManager = getSettingsManager();
        SettingsObserver observer = this.observer;
        // Detaching the observer stops setting updates from reaching this view model after
        // disposal.
        settingsManager.settingsData.removeObserver(observer);
        DeviceCoreSettingsCustomNavigationModel model = this.navigationModel;
        if (model == null) {
            NullChecks.throwUninitialized("dataModel");
            throw null;
        }
        int settingId = model.getSettingId();
        // Boxing the id selects remove(Object), so the id value itself is removed rather than an
        // element at that index if the collection is a List.
        settingsRegistry.activeSettingIds.remove(Integer.valueOf(settingId));
    }

    @Override
    public final void onFailure(Failure failure) {
        NullChecks.checkParameterNotNull("failure", failure);
        super.onFailure(failure);
        // After the base class handles the failure, the button leaves the loading state set in
        // onConfirmationResult: enabled if saveAvailable is true, inactive otherwise.
        ButtonState nextState = ((Boolean) saveAvailable.get()).booleanValue() ? ButtonEnabled.INSTANCE : ButtonInactive.INSTANCE;
        buttonState.setValue(nextState);
    }

    @Override
    public final void onScreenResumed() {
        super.onScreenResumed();
        // Every resume rebuilds the content state from the latest currentSettings.
        reloadSettings();
    }

    @Override
    public final void onConfirmationResult(boolean confirmed) {
        // Loading is shown before saveSettings starts, so the button reflects the pending save; a
        // declined dialog only clears confirmationEvent.
        if (confirmed) {
            ButtonLoading loading = ButtonLoading.INSTANCE;
            buttonState.setValue(loading);
            saveSettings();
        } else {
            confirmationEvent.setValue(null);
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
        this.customSettings = CommonUtils.toArrayList(currentSettings);
        SettingsState value = (SettingsState) this.stateFlowAdapter.source.getValue();
        // the flag is flipped on every reload
        boolean toggle = value instanceof SettingsContentState ? ((SettingsContentState) value).toggle : false;
        SettingsContentState contentState = new SettingsContentState(this.customSettings, this.selectedDeviceId, this.selectedCodes, !toggle);
        this.stateFlow.setValue(contentState);
        // Applies the same enabled-or-inactive rule as onFailure after each rebuilt state.
        ButtonState nextState = ((Boolean) saveAvailable.get()).booleanValue() ? ButtonEnabled.INSTANCE : ButtonInactive.INSTANCE;
        buttonState.setValue(nextState);
    }
}
