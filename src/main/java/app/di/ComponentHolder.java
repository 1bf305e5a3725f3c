/*
 * Resolves a DeviceSyncRepository once, in the constructor, through Hilt's EntryPoints. It uses
 * the instance held by the given LazyHolder and the RepositoryProvider entry point, then keeps the
 * client in a final field.
 */
package app.di;

import app.device.remote.DeviceSyncRepository;

import app.di2.RepositoryProvider;

import app.network.LazyHolder;

import V4.NullChecks;

import dagger.hilt.EntryPoints;

public final class ComponentHolder {
    public final DeviceSyncRepository mainComponent;

    public ComponentHolder(LazyHolder mainComponentManager, int variant) {
        // Both branches run the same check and lookup, so the variant value does not change the
        // result.
        switch (variant) {
            case 1:
                NullChecks.checkParameterNotNull("mainComponentManager", mainComponentManager);
                this.mainComponent = EntryPoints.get(mainComponentManager.getInstance(), RepositoryProvider.class).getClient();
                break;
            default:
                NullChecks.checkParameterNotNull("mainComponentManager", mainComponentManager);
                this.mainComponent = EntryPoints.get(mainComponentManager.getInstance(), RepositoryProvider.class).getClient();
                break;
        }
    }
}
