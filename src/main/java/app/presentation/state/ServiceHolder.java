package app.presentation.state;

import app.di2.RepositoryProvider;
import app.network.LazyHolder;
import dagger.hilt.EntryPoints;

/**
 * The user's settings service of the per-user component (its settings provider, a
 * ThemeRepository), fetched when the screen's view model is made.
 */
public final class ServiceHolder {
    public final Object service;

    public ServiceHolder(LazyHolder mainComponentManager) {
        this.service = EntryPoints.get(mainComponentManager.getInstance(), RepositoryProvider.class).settingsProvider.get();
    }
}
