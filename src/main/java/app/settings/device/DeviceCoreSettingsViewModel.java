package app.settings.device;

import android.app.Application;

import androidx.lifecycle.E_2;

import app.dialog.BaseViewModel;
import app.support.ConfigStore;
import distinct.GeozoneStateLiveData;
import distinct.MutableStateFlow;
import distinct.SharedFlowKt;
import app.usecase.ClockProvider;
import app.usecase.DeviceEventsUseCase;

import ua.branoto.auto.presentation.features.settings.device_settings.DeviceCoreSettingsNavigationModel;

public final class DeviceCoreSettingsViewModel extends BaseViewModel {
    /**
     * result exposes resultMutable, which receives the name from the result listener. resultLive
     * is a separate object.
     */
    public final E_2 result;
    public final E_2 resultLive = new E_2(1);
    public final E_2 resultMutable = new E_2(1);
    /** Asks the screen to load the settings again (on app-state checks after the first load). */
    public final E_2 refreshEvent = new E_2(1);
    public DeviceCoreSettingsNavigationModel navigationModel;
    public final DeviceEventsUseCase repository;
    public final MutableStateFlow stateFlow;
    public final GeozoneStateLiveData stateHolder;
    public boolean isFirstLoad = true;
    public boolean isLoaded;

    public DeviceCoreSettingsViewModel(Application application, ConfigStore configStore, ConfigStore configStore2, ClockProvider clockProvider, DeviceEventsUseCase deviceEventsUseCase) {
        super(application, configStore, configStore2, clockProvider, null, 16);
        this.repository = deviceEventsUseCase;
        // The state is LoadingState until settings are published.
        MutableStateFlow b = SharedFlowKt.create(LoadingState.instance);
        this.stateFlow = b;
        this.stateHolder = new GeozoneStateLiveData(b);
        this.result = this.resultMutable;
        this.settingsFlow = this.stateHolder;
    }

    /** The settings state as the screen collects it. */
    public final GeozoneStateLiveData settingsFlow;
    /** Opens the settings of the chosen section; the same source as resultLive, which a tapped section posts to. */
    public final E_2 navigateToChangeSettingsEvent = resultLive;
    /** Shows that a change command was sent; carries the message. */
    public final E_2 successChangeCallEvent = new E_2(1);
    /** Opens the core settings once the warning was accepted. */
    public final E_2 coreSettingsEvent = new E_2(1);

    @Override
    public final void checkAppState() {
        super.checkAppState();
        // A refresh is signalled only after isLoaded is set. Before that, this method only runs
        // the base checks.
        if (this.isLoaded) {
            refreshEvent.k(null);
        }
    }

    /**
     * The device's settings items arrived: they are shown, and later loads update the list in
     * place of the first one.
     */
    public final void handleSettings(java.util.List items) {
        boolean update = !this.isFirstLoad;
        this.isFirstLoad = false;
        this.isLoaded = true;
        this.stateFlow.setValue(new SettingsData(items, update));
    }
}
