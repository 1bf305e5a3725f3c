/*
 * Builds a DeviceCoreSettingsManager for ManagerComponent from two DeviceEventsUseCase objects,
 * each over the LazyHolder from the app component's mainComponentProvider.
 */
package app.di2;

import app.devicesettings.DeviceCoreSettingsManager;
import app.inject.Provider;
import app.network.LazyHolder;
import V4.Intrinsics;
import app.usecase.DeviceEventsUseCase;

public final class ManagerPairProvider implements Provider {
    public final ManagerComponent owner;

    public ManagerPairProvider(ManagerComponent managerComponent) {
        this.owner = managerComponent;
    }

    @Override
    public final Object get() {
        ManagerComponent managerComponent = this.owner;
        LazyHolder lazyHolder = (LazyHolder) managerComponent.appComponent.mainComponentProvider.get();
        Intrinsics.checkNotNullParameter("mainComponentManager", lazyHolder);
        DeviceEventsUseCase deviceEventsUseCase = new DeviceEventsUseCase(lazyHolder, 20);
        LazyHolder lazyHolder2 = (LazyHolder) managerComponent.appComponent.mainComponentProvider.get();
        // The second use case uses the one-argument constructor while the first passes 20, so the
        // two are not built alike.
        return new DeviceCoreSettingsManager(deviceEventsUseCase, new DeviceEventsUseCase(lazyHolder2));
    }
}
