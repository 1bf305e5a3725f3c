/*
 * Builds and hands out the application-wide objects. The constructor wraps five
 * AppComponentProviderFactory instances in ScopedProvider, and the factory methods below pull from
 * those providers, chiefly mainComponentProvider, to assemble stores, use cases, the HTTP client,
 * the Retrofit instance and a widget's state holder. The factories read this component's fields
 * only when get() runs, so providers should be asked only after the constructor finishes.
 * initComponents stores the socket manager on the App, and inject wires a BaseWidgetProvider to a
 * new WidgetStateHolder. The component also creates per-session RepositoryProvider objects and
 * activity-retained component builders.
 */
package app.di2;

import android.content.Context;

import java.util.List;

import api.LocaleHolder;
import app.component.ComponentInterface;
import app.context.AppContextHolder;
import app.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import app.coroutines.DispatcherHolder;
import app.devices.widget.DeviceWidgetStore;
import app.di.ComponentHolder;
import kotlinx.coroutines.MainCoroutineDispatcher;
import app.generated.GeneratedComponent;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import app.inject.Provider;
import app.inject.ScopedProvider;
import app.json.JsonConverterFactory;
import app.json.adapter.PolymorphicAdapterFactory;
import app.net.tls.ContextChecks;
import app.network.HeaderInterceptor;
import app.network.LazyHolder;
import app.network.NetworkModule;
import app.request.RequestExecutor;
import retrofit2.Retrofit;
import V4.Intrinsics;
import app.branoto.security.AppSecurityHelper;
import app.socket.SocketManager;
import app.usecase.DeviceEventsUseCase;
import app.usecase.UseCaseProvider;
import app.widget.WidgetStateHolder;
import app.widget2.BaseWidgetProvider;
import app.widget2.WidgetComponentOwner;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

import di.ComponentFactory;

import ua.branoto.auto.App;

import work.WorkFactory;

import ua.branoto.auto.data.branoto.model.response.device.ViewCheckEntity;
import ua.branoto.auto.data.branoto.model.response.device.ViewInputEntity;
import ua.branoto.auto.data.branoto.model.response.device.ViewNavigationEntity;
import ua.branoto.auto.data.branoto.model.response.device.ViewSelectorEntity;
import ua.branoto.auto.data.branoto.model.response.device.ViewSliderEntity;
import ua.branoto.auto.data.branoto.model.response.device.ViewSpaceEntity;
import ua.branoto.auto.data.branoto.model.response.device.ViewSwitcherEntity;
import ua.branoto.auto.data.branoto.model.response.device.ViewTextEntity;
import ua.branoto.auto.data.branoto.model.response.device.ViewValueDataEntity;

/**
 * Root component. Its five providers all use AppComponentProviderFactory: localeProvider 1, managerProvider
 * 0, mainComponentProvider 2, clientProvider 3, retrofitProvider 4.
 */
public final class AppComponent implements GeneratedComponent, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ComponentInterface, ClickListenerFactory, WidgetComponentOwner, ComponentFactory, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * initComponents casts this holder's context to App, so that context must be the App object or
     * the cast throws ClassCastException; httpClient, retrofit and
     * NominatimComponent.createGeocoder also read it.
     */
    public final AppContextHolder application;
    public final AppComponent selfRef = this;
    /**
     * Yields the SocketManager from factory id 0; getDeviceManager reads it, and through it
     * initComponents.
     */
    public final Provider managerProvider;
    public final Provider localeProvider;
    /**
     * Yields an IndexCache from factory id 3, not an OkHttpClient; httpClient() builds its clients
     * separately on each call.
     */
    public final Provider clientProvider;
    /**
     * Yields a LazyHolder around a FirebaseMessagingRef from factory id 2; almost every factory
     * method here, and ManagerPairProvider and NominatimComponent, draw their holder from it.
     */
    public final Provider mainComponentProvider;
    /**
     * Yields a StreamCache built over this component from factory id 4, not the Retrofit that
     * retrofit() builds.
     */
    public final Provider retrofitProvider;

    public AppComponent(AppContextHolder appContextHolder) {
        this.application = appContextHolder;
        // localeProvider is assigned first because factory id 0 (managerProvider) reads
        // appComponent.localeProvider inside its get(), so that field must be set before any get()
        // call.
        this.localeProvider = ScopedProvider.create(new AppComponentProviderFactory(this, 1));
        this.managerProvider = ScopedProvider.create(new AppComponentProviderFactory(this, 0));
        this.mainComponentProvider = ScopedProvider.create(new AppComponentProviderFactory(this, 2));
        this.clientProvider = ScopedProvider.create(new AppComponentProviderFactory(this, 3));
        this.retrofitProvider = ScopedProvider.create(new AppComponentProviderFactory(this, 4));
    }

    /**
     * The worker factory the application hands to WorkManager.
     */
    public final WorkFactory workerFactory() {
        // Returns a new WorkFactory on each call; this component neither keeps nor reuses it.
        return new WorkFactory();
    }

    /**
     * Injects the rest of the application's members: the socket manager, the one instance of
     * managerProvider.
     */
    public final void initComponents() {
        ((App) this.application.context).appSocketManager = getDeviceManager();
    }

    /**
     * A new per-user component for a session that starts; see di.MainComponent.
     */
    @Override
    public final Object newMainComponent() {
        // Each call returns a fresh RepositoryProvider, so its twelve providers are new for every
        // call rather than kept on this component.
        return new RepositoryProvider(this);
    }

    /**
     * Starts the retained component of an activity (NominatimComponent), which outlives
     * configuration changes.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder on each call, bound to this component.
        return new RetainedComponentBuilder(this);
    }

    /**
     * Pulls the holder from mainComponentProvider, checks it for null and builds a new
     * DeviceEventsUseCase with the fixed argument 28; inject calls this once per widget.
     */
    public final DeviceEventsUseCase createMainManager() {
        LazyHolder lazyHolder = (LazyHolder) this.mainComponentProvider.get();
        Intrinsics.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new DeviceEventsUseCase(lazyHolder, 28);
    }

    /**
     * Same steps as createSettingsStore: both return a new DeviceWidgetStore over the holder with
     * argument 7, so the router and the settings store differ only as separate instances.
     */
    public final DeviceWidgetStore createRouter() {
        LazyHolder lazyHolder = (LazyHolder) this.mainComponentProvider.get();
        Intrinsics.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new DeviceWidgetStore(lazyHolder, 7);
    }

    public final DeviceWidgetStore createSettingsStore() {
        LazyHolder lazyHolder = (LazyHolder) this.mainComponentProvider.get();
        Intrinsics.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new DeviceWidgetStore(lazyHolder, 7);
    }

    /**
     * A new UseCaseProvider over the holder, with the fixed argument 5.
     */
    public final UseCaseProvider createDeviceStore() {
        LazyHolder lazyHolder = (LazyHolder) this.mainComponentProvider.get();
        Intrinsics.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new UseCaseProvider(lazyHolder, 5);
    }

    /**
     * Unlike the methods around it, this passes the holder to ComponentHolder without a null
     * check.
     */
    public final ComponentHolder createLocalStore() {
        return new ComponentHolder((LazyHolder) this.mainComponentProvider.get(), 1);
    }

    /**
     * Returns managerProvider's object after a null check; the cast throws ClassCastException if
     * the factory yields anything but a SocketManager.
     */
    public final SocketManager getDeviceManager() {
        SocketManager socketManager = (SocketManager) this.managerProvider.get();
        Intrinsics.checkNotNullParameter("manager", socketManager);
        return socketManager;
    }

    /**
     * Builds a new client on each call. It starts from the base builder of
     * NetworkModule.buildClient, then appends two HeaderInterceptor instances to the
     * application-interceptor list: the plain one first, then the one carrying the locale holder.
     * OkHttp runs them in that order on every request.
     */
    public final OkHttpClient httpClient() {
        Context context = this.application.context;
        ContextChecks.checkNotNull(context);
        ConnectionSpec connectionSpec = NetworkModule.CONNECTION_SPEC;
        HeaderInterceptor headerInterceptor = new HeaderInterceptor();
        LocaleHolder localeHolder = (LocaleHolder) this.localeProvider.get();
        Intrinsics.checkNotNullParameter("localeHolder", localeHolder);
        HeaderInterceptor headerInterceptor2 = new HeaderInterceptor(localeHolder);
        OkHttpClient.Builder httpClientBuilderBuildClient = NetworkModule.buildClient(context);
        // interceptors() returns the builder's own mutable list, so adding to it changes the
        // client that build() makes.
        List<Interceptor> arrayList = httpClientBuilderBuildClient.interceptors();
        arrayList.add(headerInterceptor);
        arrayList.add(headerInterceptor2);
        return httpClientBuilderBuildClient.build();
    }

    /**
     * Each call builds a new client through httpClient() and a new Retrofit, so a caller that
     * needs one shared instance must keep the result.
     */
    public final Retrofit retrofit() {
        OkHttpClient httpClientHttpClient = httpClient();
        ConnectionSpec connectionSpec = NetworkModule.CONNECTION_SPEC;
        PolymorphicAdapterFactory polymorphicAdapterFactory = new PolymorphicAdapterFactory();
        // Each registration pairs a view entity class with a type label, and the polymorphic
        // factory gets these pairs to pick a class while Gson parses; a new view type needs its
        // own line here.
        polymorphicAdapterFactory.registerSubtype(ViewSliderEntity.class, "slider");
        polymorphicAdapterFactory.registerSubtype(ViewSwitcherEntity.class, "switcher");
        polymorphicAdapterFactory.registerSubtype(ViewTextEntity.class, "text");
        polymorphicAdapterFactory.registerSubtype(ViewCheckEntity.class, "check");
        polymorphicAdapterFactory.registerSubtype(ViewValueDataEntity.class, "value_view");
        polymorphicAdapterFactory.registerSubtype(ViewSpaceEntity.class, "space");
        polymorphicAdapterFactory.registerSubtype(ViewSelectorEntity.class, "selector");
        polymorphicAdapterFactory.registerSubtype(ViewNavigationEntity.class, "navigation");
        polymorphicAdapterFactory.registerSubtype(ViewInputEntity.class, "input");
        AppSecurityHelper appSecurityHelper = new AppSecurityHelper(4);
        // The base URL comes from BackendUrls.resolve, given the context and a fallback address;
        // the new client is set as tertiary before build().
        appSecurityHelper.setBaseUrl(BackendUrls.resolve(this.application.context, "https://backend.example/"));
        appSecurityHelper.tertiary = httpClientHttpClient;
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapterFactory(polymorphicAdapterFactory);
        Gson gsonBuild = gsonBuilder.create();
        // The converter gets the Gson that holds the polymorphic factory;
        // NominatimComponent.createGeocoder uses JsonConverterFactory.create() instead.
        appSecurityHelper.addInterceptor(new JsonConverterFactory(gsonBuild));
        return appSecurityHelper.build();
    }

    /**
     * Builds ten collaborators, each over the holder from mainComponentProvider: three
     * RequestExecutor, four DeviceWidgetStore, and one each of DeviceEventsUseCase,
     * ComponentHolder and UseCaseProvider. It stores them on a new WidgetStateHolder, gives the
     * holder a coroutine scope, then links the widget provider and the holder both ways.
     */
    public final void inject(BaseWidgetProvider baseWidgetProvider) {
        DeviceEventsUseCase deviceEventsUseCase = createMainManager();
        DeviceWidgetStore deviceWidgetStoreCreateSettingsStore = createSettingsStore();
        LazyHolder lazyHolder = (LazyHolder) this.mainComponentProvider.get();
        Intrinsics.checkNotNullParameter("mainComponentManager", lazyHolder);
        // All three RequestExecutor objects get the same arguments (2, 0) but remain separate
        // instances in separate slots.
        RequestExecutor requestExecutor = new RequestExecutor(lazyHolder, 2, 0);
        LazyHolder lazyHolder2 = (LazyHolder) this.mainComponentProvider.get();
        Intrinsics.checkNotNullParameter("mainComponentManager", lazyHolder2);
        RequestExecutor requestExecutor2 = new RequestExecutor(lazyHolder2, 2, 0);
        LazyHolder lazyHolder3 = (LazyHolder) this.mainComponentProvider.get();
        Intrinsics.checkNotNullParameter("mainComponentManager", lazyHolder3);
        DeviceWidgetStore deviceWidgetStore = new DeviceWidgetStore(lazyHolder3, 7);
        LazyHolder lazyHolder4 = (LazyHolder) this.mainComponentProvider.get();
        Intrinsics.checkNotNullParameter("mainComponentManager", lazyHolder4);
        DeviceWidgetStore deviceWidgetStore2 = new DeviceWidgetStore(lazyHolder4, 7);
        ComponentHolder componentHolderCreateLocalStore = createLocalStore();
        UseCaseProvider useCaseProviderCreateDeviceStore = createDeviceStore();
        DeviceWidgetStore deviceWidgetStoreCreateRouter = createRouter();
        LazyHolder lazyHolder5 = (LazyHolder) this.mainComponentProvider.get();
        Intrinsics.checkNotNullParameter("mainComponentManager", lazyHolder5);
        RequestExecutor requestExecutor3 = new RequestExecutor(lazyHolder5, 2, 0);
        ConnectionSpec connectionSpec = NetworkModule.CONNECTION_SPEC;
        WidgetStateHolder widgetStateHolder = new WidgetStateHolder(0);
        widgetStateHolder.primaryStates = deviceEventsUseCase;
        widgetStateHolder.secondaryStates = deviceWidgetStoreCreateSettingsStore;
        widgetStateHolder.tertiaryStates = requestExecutor;
        widgetStateHolder.quaternaryStates = requestExecutor2;
        widgetStateHolder.sizeTop = deviceWidgetStore;
        widgetStateHolder.sizeBottom = deviceWidgetStore2;
        widgetStateHolder.sizeStart = componentHolderCreateLocalStore;
        widgetStateHolder.sizeEnd = useCaseProviderCreateDeviceStore;
        widgetStateHolder.counterTop = deviceWidgetStoreCreateRouter;
        widgetStateHolder.counterBottom = requestExecutor3;
        // The scope combines the main dispatcher with the default context, so each injected widget
        // gets its own scope and its work runs on the main thread.
        CoroutineContext coroutineContextHolderCreateDefaultContext = BuildersKt.createDefaultContext();
        MainCoroutineDispatcher dispatcher = DispatcherHolder.main;
        widgetStateHolder.scope = BuildersKt.createScope(ContextChecks.combineContexts(dispatcher, coroutineContextHolderCreateDefaultContext));
        // controller must be assigned before getController() is called on the next line, which
        // then points the holder's widgetView back at this provider.
        baseWidgetProvider.controller = widgetStateHolder;
        baseWidgetProvider.getController().widgetView = baseWidgetProvider;
    }

    /** No module disables Hilt's fragment getContext() fix: the set is empty. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
