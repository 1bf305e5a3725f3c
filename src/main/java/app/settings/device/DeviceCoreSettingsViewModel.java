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
    }

    @Override
    public final void checkAppState() {
        super.checkAppState();
        // A refresh is signalled only after isLoaded is set. Before that, this method only runs
        // the base checks.
        if (this.isLoaded) {
            refreshEvent.k(null);
        }
    }
}
