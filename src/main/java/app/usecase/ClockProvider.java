package app.usecase;

import app.device.remote.DeviceSyncRepository;
import app.di2.RepositoryProvider;
import app.network.LazyHolder;

import V4.NullChecks;

import kotlinx.coroutines.flow.StateFlow;

import dagger.hilt.EntryPoints;

/**
 * The signed-in user's subscription state: the combined subscription, slots and devices that the
 * sync repository of the per-user component publishes. Every view model gets one (variant 2 from
 * the DI's clock provider; 0 and 1 for the device info and single-subscription screens).
 */
public final class ClockProvider implements repository.SubscriptionRepository {
    public final int variant;
    public final DeviceSyncRepository repository;

    public ClockProvider(LazyHolder mainComponentManager, int variant) {
        NullChecks.checkNotNullParameter("mainComponentManager", mainComponentManager);
        this.variant = variant;
        this.repository = EntryPoints.get(mainComponentManager.getInstance(), RepositoryProvider.class).getClient();
    }

    /** The sync repository, whose stateFlow holds the current SubscriptionMergedModel. */
    public DeviceSyncRepository current() {
        return this.repository;
    }

    /** The combined subscription state as a flow. */
    public StateFlow getSubscriptionFlow() {
        return this.repository.getStateFlow();
    }

    /** A read-only view sharing the repository's subscription state. */
    public i5.o subscriptionState() {
        return new i5.o(this.repository.getStateFlow());
    }

    /** The combined subscription state, read through the flow view the subscription screens use. */
    @Override
    public distinct.GeozoneStateLiveData getState() {
        return new distinct.GeozoneStateLiveData(this.repository.getStateFlow());
    }
}
