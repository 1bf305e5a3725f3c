package app.provider;

import app.device.remote.DeviceSyncRepository;
import app.di2.RepositoryProvider;
import app.network.LazyHolder;

import V4.NullChecks;

import lookup.EntryPointLookup;

/**
 * A subscription use case (products, payments, subscription, reset; variants 0 to 5) over the
 * signed-in user's sync repository, which keeps the subscription and device data.
 */
public final class ValueProvider {
    public final int variant;
    public final DeviceSyncRepository repository;

    public ValueProvider(LazyHolder mainComponentManager, int variant) {
        NullChecks.checkNotNullParameter("mainComponentManager", mainComponentManager);
        this.variant = variant;
        this.repository = EntryPointLookup.get(RepositoryProvider.class, mainComponentManager.getInstance()).getClient();
    }
}
