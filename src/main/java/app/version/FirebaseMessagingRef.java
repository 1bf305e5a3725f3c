package app.version;

import app.di2.RepositoryProvider;
import app.network.LazyHolder;

import V4.NullChecks;

import dagger.hilt.EntryPoints;

/**
 * Several small roles share this class.
 * <ul>
 * <li>(id, factory): a reference the main component manager keeps; id 23 holds the singleton
 * component, the factory of the per-user component (LoginActivity builds a MainComponent from
 * it).</li>
 * <li>(mainComponentManager): the device API of the signed-in user's component, in instance.</li>
 * </ul>
 */
public final class FirebaseMessagingRef {
    public final int id;
    public final Object factory;
    public final Object instance;

    public FirebaseMessagingRef(int id, Object factory) {
        this.id = id;
        this.factory = factory;
        this.instance = null;
    }

    public FirebaseMessagingRef(LazyHolder mainComponentManager) {
        NullChecks.checkNotNullParameter("mainComponentManager", mainComponentManager);
        this.id = -1;
        this.factory = null;
        this.instance = EntryPoints.get(mainComponentManager.getInstance(), RepositoryProvider.class).getApi();
    }
}
