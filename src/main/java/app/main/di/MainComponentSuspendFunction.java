/*
 * Adapts repositories to single-argument suspend calls, where each repository either comes from a
 * Hilt entry point or is passed in directly. The LazyHolder constructor looks up
 * RepositoryProvider on the holder's instance. It stores the cache provider's object for arity 2
 * and the route provider's object for any other arity. The other constructor stores the receiver
 * as given. invoke casts the argument and the receiver to the types its case expects, passes the
 * continuation through, and returns whatever the repository call returns.
 */
package app.main.di;

import core.BaseHolder;

import app.work.AddDeviceFlowMapper;

import L4.d_2;

import app.car.info.CallbackAdapter;

import app.support.MultiHolder;

import V4.i_2;

import app.di2.RepositoryProvider;

import app.api.SuspendApiCall;

import app.api.RemoteRepository;

import app.device.remote.GeoRepository;

import app.network.calls.ResponseChecks;

import app.error.ErrorMapper;

import app.geo.GeoPoint;

import app.network.LazyHolder;


import dagger.hilt.EntryPoints;

import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel;

/**
 * One class serves three suspend calls. $arity picks the call and decides which type receiver must
 * have: 1 a RemoteRepository, 2 a GeoRepository, anything else a MultiHolder.
 */
public final class MainComponentSuspendFunction extends AddDeviceFlowMapper {
    public final int $arity;
    public final Object receiver;

    public MainComponentSuspendFunction(LazyHolder holder, int arity) {
        this.$arity = arity;
        // Only arity 2 picks the cache provider. With this constructor the arity must be 1 or 2,
        // because invoke's default case casts the receiver to MultiHolder and a stored
        // RemoteRepository would not fit.
        switch (arity) {
            case 2:
                i_2.g("mainComponentManager", holder);
                // The cast throws ClassCastException if the provider yields anything other than a
                // GeoRepository.
                this.receiver = (GeoRepository) EntryPoints.get(holder.getInstance(), RepositoryProvider.class).cacheProvider.get();
                return;
            default:
                i_2.g("mainComponentManager", holder);
                this.receiver = (RemoteRepository) EntryPoints.get(holder.getInstance(), RepositoryProvider.class).routeProvider.get();
                return;
        }
    }

    public MainComponentSuspendFunction(int arity, Object receiver) {
        this.$arity = arity;
        this.receiver = receiver;
    }

    /**
     * The argument type depends on $arity: a String page for 1, a RequestByDeviceIdModel for 2,
     * and a GeoPoint otherwise. A mismatch throws ClassCastException.
     */
    public Object invoke(Object object, d_2 continuation) {
        switch (this.$arity) {
            case 1:
                String page = (String)object;
                BaseHolder baseHolder = ((RemoteRepository)this.receiver).remoteSource;
                // Throws NullPointerException on a null remoteSource before the call is built.
                baseHolder.getClass();
                // Wraps the page, null and 0 in a SuspendApiCall on the same holder.
                // executeRawCall then runs it with the holder's value as the ErrorMapper,
                // ResponseChecks.extractBody and a new CallbackAdapter.
                SuspendApiCall suspendApiCall = new SuspendApiCall(baseHolder, page, null, 0);
                return baseHolder.executeRawCall(
                                (ErrorMapper)baseHolder.value,
                                suspendApiCall,
                                ResponseChecks.extractBody,
                                new CallbackAdapter(),
                                continuation
                                );
            case 2:
                // Delegates straight to the repository, which receives the request model and the
                // continuation unchanged.
                return ((GeoRepository)this.receiver).getCachedDeviceZones((RequestByDeviceIdModel)object, continuation);
            default:
                return ((MultiHolder)this.receiver).getCachedTranslation((GeoPoint)object, continuation);
        }
    }
}
