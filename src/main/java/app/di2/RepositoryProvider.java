/*
 * Per-session component created by AppComponent.newMainComponent. It wraps twelve ProviderFactory
 * instances, ids 0 to 11 with last argument 1, in ScopedProvider, and exposes four of them through
 * typed getters that cast each provider's result.
 */
package app.di2;

import app.car.info.CommandManager;
import app.component.ComponentInterface;
import app.device.api.DeviceApi;
import app.device.remote.DeviceSyncRepository;
import app.device.remote.SessionRepository;
import app.inject.Provider;
import app.inject.ScopedProvider;
import app.main.di.MainEntryPoint;
import app.network.DataComponent;
import app.network.DependencyHolder;
import app.network.NetworkComponent;
import app.network.RepositoryEntryPoint;

public final class RepositoryProvider implements ComponentInterface, DataComponent, RepositoryEntryPoint, NetworkComponent, DependencyHolder, app.network.ManagerComponent, MainEntryPoint {
    public final AppComponent appComponent;
    public final Provider deviceStoreProvider;
    public final Provider cityStoreProvider;
    public final Provider apiProvider;
    public final Provider userProvider;
    public final Provider preferencesProvider;
    public final Provider clientProvider;
    public final Provider cacheProvider;
    public final Provider mapProvider;
    public final Provider authProvider;
    public final Provider sessionProvider;
    public final Provider routeProvider;
    public final Provider settingsProvider;

    public RepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Field names do not follow the ids: cityStoreProvider is id 0, apiProvider 1,
        // deviceStoreProvider 2 and so on, and the getters below rely on these exact pairings.
        this.cityStoreProvider = ScopedProvider.create(new ProviderFactory(appComponent, this, 0, 1));
        this.apiProvider = ScopedProvider.create(new ProviderFactory(appComponent, this, 1, 1));
        this.deviceStoreProvider = ScopedProvider.create(new ProviderFactory(appComponent, this, 2, 1));
        this.settingsProvider = ScopedProvider.create(new ProviderFactory(appComponent, this, 3, 1));
        this.routeProvider = ScopedProvider.create(new ProviderFactory(appComponent, this, 4, 1));
        this.preferencesProvider = ScopedProvider.create(new ProviderFactory(appComponent, this, 5, 1));
        this.sessionProvider = ScopedProvider.create(new ProviderFactory(appComponent, this, 6, 1));
        this.authProvider = ScopedProvider.create(new ProviderFactory(appComponent, this, 7, 1));
        this.mapProvider = ScopedProvider.create(new ProviderFactory(appComponent, this, 8, 1));
        this.userProvider = ScopedProvider.create(new ProviderFactory(appComponent, this, 9, 1));
        this.cacheProvider = ScopedProvider.create(new ProviderFactory(appComponent, this, 10, 1));
        this.clientProvider = ScopedProvider.create(new ProviderFactory(appComponent, this, 11, 1));
    }

    @Override // app.network.DataComponent
    public final CommandManager getPreferences() {
        // The id 5 result is cast to CommandManager; any other type from the factory fails here
        // with ClassCastException.
        return (CommandManager) this.preferencesProvider.get();
    }

    @Override // app.network.DataComponent
    public final DeviceApi getApi() {
        return (DeviceApi) this.apiProvider.get();
    }

    @Override // app.network.DataComponent
    public final DeviceSyncRepository getClient() {
        // The id 11 result, cast to DeviceSyncRepository.
        return (DeviceSyncRepository) this.clientProvider.get();
    }

    @Override // app.network.DataComponent
    public final SessionRepository getDeviceStore() {
        // getDeviceStore reads cityStoreProvider (id 0), not deviceStoreProvider, and casts its
        // object to SessionRepository.
        return (SessionRepository) this.cityStoreProvider.get();
    }
}
