package app.devicesettings;

import android.app.Application;

import app.device.convert.DeviceDataUtils;
import app.network.StreamCache;
import app.support.ConfigStore;
import app.usecase.ClockProvider;
import app.usecase.DeviceEventsUseCase;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomNavigationModel;

/**
 * Edit view model. It observes the manager through ScreenModelObserver case 1 and keeps its
 * display list in editState.
 */
public final class DeviceCoreSettingsEditViewModel extends CoreSettingsBaseViewModel {
    public final ScreenModelObserver editStateObserver;
    /**
     * Starts with a null list, so onEditScreenModel does not rebuild until refreshItems has run
     * once.
     */
    public final i5.w_2 editState = i5.s_2.b(new DeviceCoreSettingsEditUi(null));
    public final i5.o editStateFlow = new i5.o(this.editState);
    public boolean initialized;
    public DeviceCoreSettingsCustomNavigationModel dataModel;
    /** Builds the per-setting component the screen takes its settings manager from (getOrCreate by setting id). */
    public final StreamCache componentFactory;
    /** The navigation model the screen set this view model up with; null until the screen's first initViews. */
    public DeviceCoreSettingsCustomNavigationModel currentModel;
    /** The settings manager the screen set up; getSettingsManager() also makes it this view model's manager. */
    public DeviceCoreSettingsManager settingsManager;
    /** The observer the screen attaches to the manager's settingsState (the editStateObserver). */
    public devicesettings.SettingsStateObserver settingsObserver;

    /**
     * The manager the screen set up. It becomes this view model's manager, and its navigation
     * model this view model's.
     */
    public final DeviceCoreSettingsManager getSettingsManager() {
        DeviceCoreSettingsManager manager = this.settingsManager;
        if (manager != null) {
            setDeviceCoreSettingsManager(manager);
            if (this.dataModel == null) {
                this.dataModel = manager.model != null ? manager.model : manager.dataModel;
            }
        }
        return manager;
    }

    public DeviceCoreSettingsEditViewModel(Application application, ConfigStore configStore, ConfigStore configStore2, ClockProvider clockProvider, StreamCache streamCache, DeviceEventsUseCase deviceEventsUseCase) {
        super(application, configStore, configStore2, clockProvider, streamCache, deviceEventsUseCase);
        V4.i_2.g("coreSettingsComponentManager", streamCache);
        this.editStateObserver = new ScreenModelObserver(this, 1);
        this.settingsObserver = this.editStateObserver;
        this.componentFactory = streamCache;
    }

    @Override
    public final void T() {
        // Unlike the custom view model, this detaches without first checking the manager field.
        getDeviceCoreSettingsManager().liveState.j(this.editStateObserver);
    }

    @Override
    public final void onScreenResumed() {
        super.onScreenResumed();
        if (this.initialized) {
            refreshItems();
        }
    }

    @Override
    public final DeviceCoreSettingsCustomNavigationModel getSettingsNavigationModel() {
        DeviceCoreSettingsCustomNavigationModel deviceCoreSettingsCustomNavigationModel = this.dataModel;
        if (deviceCoreSettingsCustomNavigationModel != null) {
            return deviceCoreSettingsCustomNavigationModel;
        }
        V4.i_2.m("dataModel");
        return null;
    }

    @Override
    public final void refreshItems() {
        // Set before the build so that a later onScreenResumed rebuilds. Cancelling editing clears
        // it again.
        this.initialized = true;
        // The current edit list, possibly null, is passed in as the previous list.
        this.editState.i(null, new DeviceCoreSettingsEditUi(DeviceDataUtils.buildDisplayItems(V(), this.items, ((DeviceCoreSettingsEditUi) this.editStateFlow.a.getValue()).list)));
        updateUiState();
    }
}
