/*
 * Creates the object behind each of AppComponent's five providers, chosen by providerId; any other
 * id throws an AssertionError carrying the id.
 */
package app.di2;

import api.LocaleHolder;
import app.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import app.coroutines.DispatcherHolder;
import app.database.IndexCache;
import kotlinx.coroutines.CoroutineDispatcher;
import okhttp3.ConnectionSpec;
import app.inject.Provider;
import app.net.tls.ContextChecks;
import app.network.LazyHolder;
import app.network.NetworkModule;
import app.network.StreamCache;
import app.socket.SocketManager;
import app.version.FirebaseMessagingRef;
import coroutines.internal.MainDispatcherHolder;
import coroutines.internal.SafeContext;

public final class AppComponentProviderFactory implements Provider {
    public final AppComponent appComponent;
    public final int providerId;

    public AppComponentProviderFactory(AppComponent appComponent, int providerId) {
        this.appComponent = appComponent;
        this.providerId = providerId;
    }

    @Override // app.inject.Provider
    public final Object get() {
        AppComponent appComponent = this.appComponent;
        int providerId = this.providerId;
        // Id 0 builds a SocketManager from a SafeContext, which joins the default context with
        // MainDispatcherHolder's dispatcher, and from the LocaleHolder taken from localeProvider,
        // so one get() here also triggers a locale lookup.
        if (providerId == 0) {
            ContextChecks.checkNotNull(appComponent.application.context);
            CoroutineContext job = BuildersKt.createDefaultContext();
            CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
            CoroutineContext contextWrapper = ContextChecks.combineContexts(job, MainDispatcherHolder.dispatcher);
            SafeContext safeContext = new SafeContext(contextWrapper);
            ConnectionSpec connectionSpec = NetworkModule.CONNECTION_SPEC;
            LocaleHolder localeHolder = (LocaleHolder) appComponent.localeProvider.get();
            return new SocketManager(safeContext, localeHolder);
        }
        // The nested tests map 1 to LocaleHolder, 2 to a LazyHolder around
        // FirebaseMessagingRef(23, appComponent), 3 to IndexCache and 4 to
        // StreamCache(appComponent); of these results, only ids 2 and 4 receive the component
        // itself.
        if (providerId != 1) {
            if (providerId == 2) {
                FirebaseMessagingRef firebaseMessagingRef = new FirebaseMessagingRef(23, appComponent);
                return new LazyHolder(firebaseMessagingRef);
            }
            if (providerId != 3) {
                if (providerId == 4) {
                    return new StreamCache(appComponent);
                }
                throw new AssertionError(providerId);
            }
            return new IndexCache();
        }
        return new LocaleHolder();
    }
}
