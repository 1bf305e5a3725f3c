package app.usecase;

import app.device.remote.SessionRepository;
import app.di2.RepositoryProvider;
import app.network.LazyHolder;

import V4.NullChecks;

import lookup.EntryPointLookup;

/**
 * An account use case of the phone-change, notifications and history screens over the signed-in
 * user's session; variant (0 to 6) names the screen's call.
 */
public final class DelegateProvider {
    public final int variant;
    public final SessionRepository sessionRepository;

    public DelegateProvider(LazyHolder mainComponentManager, int variant) {
        NullChecks.checkNotNullParameter("mainComponentManager", mainComponentManager);
        this.variant = variant;
        this.sessionRepository = EntryPointLookup.get(RepositoryProvider.class, mainComponentManager.getInstance()).getDeviceStore();
    }
}
