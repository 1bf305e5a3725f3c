package bindings;

import app.device.remote.DeviceSyncRepository;
import app.di2.RepositoryProvider;
import app.network.LazyHolder;

import V4.NullChecks;

import dagger.hilt.EntryPoints;

/**
 * Hands the device screens the sync repository of the signed-in user's component (the one that
 * holds the cached device list and publishes the combined devices and subscription state). The
 * DI builds it with 0 (device presentation), 1 (device info), 2 (device list, car info) or 3
 * (device list, single subscription and payment screens).
 */
public final class AuthRepositoryHolder {
    public final int variant;
    public final DeviceSyncRepository repository;

    public AuthRepositoryHolder(LazyHolder mainComponentManager, int variant) {
        NullChecks.checkNotNullParameter("mainComponentManager", mainComponentManager);
        this.variant = variant;
        this.repository = EntryPoints.get(mainComponentManager.getInstance(), RepositoryProvider.class).getClient();
    }
}
