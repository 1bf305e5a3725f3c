package app.provider;

import app.api.RemoteDataSource;
import app.device.remote.DeviceSyncRepository;
import app.device.remote.ThemeRepository;
import app.di2.RepositoryProvider;
import app.network.LazyHolder;

import V4.NullChecks;

import dagger.hilt.EntryPoints;

/**
 * A subscription use case (products, payments, subscription, reset; variants 0 to 5) over the
 * signed-in user's sync repository, which keeps the subscription and device data.
 */
public final class ValueProvider {
    public final int variant;
    public final DeviceSyncRepository repository;
    /** The payment service's data source (the user's payment repository), which the payment calls go to. */
    public final RemoteDataSource payments;

    public ValueProvider(LazyHolder mainComponentManager, int variant) {
        NullChecks.checkNotNullParameter("mainComponentManager", mainComponentManager);
        this.variant = variant;
        this.repository = EntryPoints.get(mainComponentManager.getInstance(), RepositoryProvider.class).getClient();
        this.payments = ((ThemeRepository) EntryPoints.get(mainComponentManager.getInstance(), RepositoryProvider.class).settingsProvider.get()).getApi();
    }
}
