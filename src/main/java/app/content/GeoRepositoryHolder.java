package app.content;

import app.di2.RepositoryProvider;
import app.network.LazyHolder;

import V4.Intrinsics;

import dagger.hilt.EntryPoints;

/**
 * The signed-in user's geozone repository (app.device.remote.GeoRepository), reached through the
 * per-user component. The geozone screens cast repository to GeoRepository. variant is kept as the
 * DI passes it (1 for every geozone screen).
 */
public class GeoRepositoryHolder {
    public final int variant;
    public final Object repository;

    public GeoRepositoryHolder(LazyHolder mainComponentManager, int variant) {
        Intrinsics.checkNotNullParameter("mainComponentManager", mainComponentManager);
        this.variant = variant;
        this.repository = EntryPoints.get(mainComponentManager.getInstance(), RepositoryProvider.class).cacheProvider.get();
    }
}
