package app.request;

import app.device.remote.SessionRepository;
import app.di2.RepositoryProvider;
import app.network.LazyHolder;

import V4.NullChecks;

import lookup.EntryPointLookup;

/**
 * The signed-in user's session repository, as the view models and the data layer reach it. The
 * DI passes (mainComponentManager, 2, 0) for the plain accessor; 5 and 6 are the same accessor
 * handed to the PIN and security screens. Screens of other versions pass the repository they
 * already hold.
 */
public final class RequestExecutor {
    public final int variant;
    /** The session repository; callers cast it to the repository type they expect. */
    public final Object repository;
    public final SessionRepository sessionRepository;
    public final Object sessionSource;
    public final SessionRepository value;

    public RequestExecutor(LazyHolder mainComponentManager, int variant, int flags) {
        NullChecks.checkNotNullParameter("mainComponentManager", mainComponentManager);
        SessionRepository session = EntryPointLookup.get(RepositoryProvider.class, mainComponentManager.getInstance()).getDeviceStore();
        this.variant = variant;
        this.repository = session;
        this.sessionRepository = session;
        this.sessionSource = session;
        this.value = session;
    }

    public RequestExecutor(LazyHolder mainComponentManager, int variant) {
        this(mainComponentManager, variant, 0);
    }

    /** Over a repository the caller already holds (the settings or map screens of other versions). */
    public RequestExecutor(Object repository, int variant) {
        this.variant = variant;
        this.repository = repository;
        this.sessionRepository = repository instanceof SessionRepository ? (SessionRepository) repository : null;
        this.sessionSource = repository;
        this.value = this.sessionRepository;
    }

    /** The signed-in user's token, as the sign-in saved it ("token"), or null when signed out. */
    public String getToken() {
        return value.getPreferences().sharedPreferences.getString("token", null);
    }
}
