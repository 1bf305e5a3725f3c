package app.usecase;

import app.di2.RepositoryProvider;
import app.network.LazyHolder;

import V4.NullChecks;

import dagger.hilt.EntryPoints;

/**
 * The signed-in user's socket response handler (a TcpResponseHandler, whose flows carry the
 * device's state, log, position and buttons). handler and value are the same object; callers
 * cast it.
 */
public final class HandlerProvider {
    public final int variant;
    public final Object handler;
    public final Object value;

    public HandlerProvider(LazyHolder mainComponentManager, int variant) {
        NullChecks.checkNotNullParameter("mainComponentManager", mainComponentManager);
        Object responseHandler = EntryPoints.get(mainComponentManager.getInstance(), RepositoryProvider.class).deviceStoreProvider.get();
        this.variant = variant;
        this.handler = responseHandler;
        this.value = responseHandler;
    }

    public HandlerProvider(LazyHolder mainComponentManager) {
        this(mainComponentManager, 0);
    }
}
