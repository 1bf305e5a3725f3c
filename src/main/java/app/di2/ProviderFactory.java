/*
 * Builds dependency objects on demand for a Hilt graph: each ProviderFactory is fixed to one
 * binding, chosen by providerId and providerIndex, and get() constructs it from the singleton
 * AppComponent and a parent component. providerId 0 expects a NominatimComponent parent and covers
 * four bindings, from a RetainedLifecycleImpl up to the DeviceDataCollector with its controllers;
 * any other providerId expects a RepositoryProvider and covers twelve repositories, APIs and
 * stores. Most network bindings follow one recipe: an OkHttp client, a builder given a base URL,
 * that client and a JSON converter factory, then a created service interface wrapped in a data
 * source or repository.
 */
package app.di2;

import app.car.info.CommandManager;
import app.car.info.HiddenState;

import V4.Intrinsics;

import android.content.Context;

import api.DeviceService;
import api.GeozoneService;
import api.LocaleHolder;
import api.PaymentService;
import api.SubscriptionService;
import api.UserApi;
import api.UserAuthService;

import app.api.ApiService;
import app.api.RemoteDataSource;
import app.api.RemoteRepository;
import app.data.command.AuthApi;
import app.data.command.DeviceRemoteSource;
import app.data.command.DeviceRequestRepository;
import app.database.DeviceCache;
import app.database.DeviceStore;
import app.database.EntityRecord;
import app.database.MigrationContainer;
import app.device.control.DeviceDataCollector;
import app.device.control.DeviceDataController;
import app.device.control.DeviceScreenController;
import app.device.control.DeviceStateHolder;
import app.device.control.DeviceTimerHolder;
import app.device.remote.DeviceApiImpl;
import app.device.remote.DeviceSyncRepository;
import app.device.remote.GeoRepository;
import app.device.remote.AuthRepository;
import app.device.remote.ServiceStore;
import app.device.remote.SessionRepository;
import app.device.remote.TcpResponseHandler;
import app.device.remote.ThemeRepository;
import app.device.remote.UserRepository;
import app.device.state.DeviceMode;
import app.error.ErrorMapper;
import app.main.di.MainComponentSuspendFunction;
import app.network.HeaderInterceptor;
import app.network.LazyHolder;
import app.network.NetworkModule;
import app.network.RepositoryEntryPoint;
import app.settings.state.CodesUiState;

import codes.CodeFunction;

import app.devices.widget.DeviceWidgetStore;

import distinct.StateFlowImpl;

import app.request.RequestExecutor;

import app.database.SessionCache;

import ui.compat.PreferencesStorage;

import app.usecase.DeviceEventsUseCase;
import app.usecase.HandlerProvider;
import app.usecase.UseCaseProvider;
import app.usecase.UserSession;

import app.branoto.security.AppSecurityHelper;
import app.component.ComponentInterface;
import app.inject.Provider;
import app.json.JsonConverterFactory;
import app.net.tls.ContextChecks;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

import app.socket.SocketManager;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ProviderFactory implements Provider {
    /**
     * Selects the parent component type: 0 for NominatimComponent, any other value for
     * RepositoryProvider.
     */
    public final int providerId;
    /**
     * App-wide component that supplies contexts, locale, device manager and component managers to
     * most bindings.
     */
    public final AppComponent singletonComponent;
    /**
     * Cast in get() to the type that providerId implies; a mismatch throws ClassCastException.
     */
    public final ComponentInterface parentProvider;
    /**
     * Binding number within the chosen component: 0 to 3 for providerId 0, 0 to 11 otherwise; any
     * other value throws AssertionError once the parent cast has succeeded.
     */
    public final int providerIndex;

    /**
     * The parameters run (component, parent, index, id), so new ProviderFactory(app, parent, 3, 0)
     * yields the DeviceDataCollector binding, not binding 0 of providerId 3 (SessionRepository).
     */
    public ProviderFactory(AppComponent singletonComponent, ComponentInterface parentProvider, int providerIndex, int providerId) {
        this.providerId = providerId;
        this.singletonComponent = singletonComponent;
        this.parentProvider = parentProvider;
        this.providerIndex = providerIndex;
    }

    @Override
    public final Object get() {
        int index = this.providerIndex;
        ComponentInterface componentInterface = this.parentProvider;
        AppComponent appComponent = this.singletonComponent;
        // providerId picks the owning component, providerIndex the binding inside it
        switch (this.providerId) {
            case 0:
                // Index 0 returns the RetainedLifecycleImpl at the end, 1 an AuthRepository, 2 an AuthApi, 3 a
                // DeviceDataCollector; any other index throws AssertionError.
                if (index != 0) {
                    // This cast runs for every nonzero index before the index checks, so an
                    // out-of-range index on a wrong component type throws ClassCastException
                    // rather than AssertionError.
                    NominatimComponent nominatimComponent = (NominatimComponent) componentInterface;
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                DeviceEventsUseCase deviceEventsUseCase = appComponent.createMainManager();
                                // parentComponent is the NominatimComponent's own AppComponent,
                                // which need not be singletonComponent; deviceEventsUseCase and
                                // singletonManager come from singletonComponent instead.
                                AppComponent parentComponent = nominatimComponent.appComponent;
                                // Each dependency gets its own mainComponentProvider.get() call,
                                // so whether they share one manager depends on that provider, not
                                // on this code.
                                LazyHolder handlerManager = (LazyHolder) parentComponent.mainComponentProvider.get();
                                HandlerProvider handlerProvider = new HandlerProvider(handlerManager);
                                // createGeocoder is called again for the state holder below, so
                                // controller and stateHolder each get the result of their own
                                // call.
                                MainComponentSuspendFunction geocoder = nominatimComponent.createGeocoder();
                                DeviceTimerHolder timerHolder = new DeviceTimerHolder();
                                LazyHolder controllerManager = (LazyHolder) parentComponent.mainComponentProvider.get();
                                LazyHolder secondHandlerManager = (LazyHolder) parentComponent.mainComponentProvider.get();
                                Intrinsics.checkNotNullParameter("mainComponentManager", secondHandlerManager);
                                HandlerProvider secondHandlerProvider = new HandlerProvider(secondHandlerManager, 1);
                                // parentComponent.createSettingsStore() supplies the first
                                // DeviceWidgetStore; the other two are built directly with the
                                // argument 7.
                                DeviceWidgetStore deviceStore = parentComponent.createSettingsStore();
                                LazyHolder storeManager = (LazyHolder) parentComponent.mainComponentProvider.get();
                                Intrinsics.checkNotNullParameter("mainComponentManager", storeManager);
                                DeviceWidgetStore storeFunction = new DeviceWidgetStore(storeManager, 7);
                                LazyHolder secondStoreManager = (LazyHolder) parentComponent.mainComponentProvider.get();
                                Intrinsics.checkNotNullParameter("mainComponentManager", secondStoreManager);
                                DeviceWidgetStore secondStoreFunction = new DeviceWidgetStore(secondStoreManager, 7);
                                // The HandlerProvider and DeviceWidgetStore arguments repeat
                                // types, so swapping same-typed ones still compiles; keep this
                                // order.
                                DeviceDataController controller = new DeviceDataController(handlerProvider, geocoder, timerHolder, controllerManager, secondHandlerProvider, deviceStore, storeFunction, secondStoreFunction);
                                // Same component as parentComponent, read again through
                                // nominatimComponent; the managers for the state holder,
                                // collector, session and screen come from it.
                                AppComponent retainedComponent = nominatimComponent.appComponent;
                                LazyHolder stateManager = (LazyHolder) retainedComponent.mainComponentProvider.get();
                                Intrinsics.checkNotNullParameter("mainComponentManager", stateManager);
                                HandlerProvider stateHandlerProvider = new HandlerProvider(stateManager, 1);
                                MainComponentSuspendFunction stateGeocoder = nominatimComponent.createGeocoder();
                                DeviceStateHolder stateHolder = new DeviceStateHolder(stateHandlerProvider, stateGeocoder);
                                LazyHolder collectorManager = (LazyHolder) retainedComponent.mainComponentProvider.get();
                                Intrinsics.checkNotNullParameter("mainComponentManager", collectorManager);
                                HandlerProvider collectorHandlerProvider = new HandlerProvider(collectorManager, 1);
                                // The only manager in this block taken from singletonComponent; it
                                // goes straight to the DeviceDataCollector.
                                LazyHolder singletonManager = (LazyHolder) appComponent.mainComponentProvider.get();
                                LazyHolder entryPointManager = (LazyHolder) retainedComponent.mainComponentProvider.get();
                                LazyHolder sessionManager = (LazyHolder) retainedComponent.mainComponentProvider.get();
                                Intrinsics.checkNotNullParameter("mainComponentManager", sessionManager);
                                UserSession screenSession = new UserSession(sessionManager, 18);
                                LazyHolder screenManager = (LazyHolder) retainedComponent.mainComponentProvider.get();
                                Intrinsics.checkNotNullParameter("mainComponentManager", screenManager);
                                HandlerProvider screenHandlerProvider = new HandlerProvider(screenManager, 1);
                                Intrinsics.checkNotNullParameter("mainComponentManager", entryPointManager);
                                // Built with the no-argument constructor and then filled field by
                                // field, so its constructor runs before any of these fields is
                                // set; every field below must be assigned before the controller is
                                // handed out.
                                DeviceScreenController screenController = new DeviceScreenController();
                                screenController.userSession = screenSession;
                                screenController.handlerProvider = screenHandlerProvider;
                                // The device info an anti-hijack state asks for (RequestDeviceInfoJob).
                                screenController.deviceUseCase = new DeviceEventsUseCase(screenManager);
                                // The result of T1.c.i for RepositoryEntryPoint and the manager's
                                // instance is cast to RepositoryEntryPoint and then to
                                // RepositoryProvider; either cast throws ClassCastException on
                                // another type.
                                screenController.repository = ((RepositoryProvider) (RepositoryEntryPoint) T1.c.i(RepositoryEntryPoint.class, entryPointManager.getInstance())).getPreferences();
                                // mode starts from DeviceMode.NORMAL; hiddenState starts from
                                // HiddenState.INSTANCE and hiddenStateFlow is built on that same
                                // StateFlowImpl object, so both observe one state.
                                screenController.mode = i5.s_2.b(DeviceMode.NORMAL);
                                StateFlowImpl hiddenState = i5.s_2.b(HiddenState.INSTANCE);
                                screenController.hiddenState = hiddenState;
                                screenController.hiddenStateFlow = new i5.o(hiddenState);
                                // A static factory taking the NominatimComponent gives the
                                // collector a session obtained separately from screenSession
                                // above.
                                UserSession collectorSession = NominatimComponent.createRouteService(nominatimComponent);
                                return new DeviceDataCollector(deviceEventsUseCase, controller, stateHolder, collectorHandlerProvider, singletonManager, screenController, collectorSession);
                            }
                            throw new AssertionError(index);
                        }
                        // Index 2 builds its own OkHttp client from NetworkModule.newClientBuilder
                        // instead of httpClient(), so this AuthApi's client carries a
                        // HeaderInterceptor built from the current LocaleHolder.
                        Context context = appComponent.application.context;
                        ContextChecks.checkNotNull(context);
                        LocaleHolder localeHolder = (LocaleHolder) appComponent.localeProvider.get();
                        ConnectionSpec connectionSpec = NetworkModule.CONNECTION_SPEC;
                        Intrinsics.checkNotNullParameter("localeHolder", localeHolder);
                        HeaderInterceptor headerInterceptor = new HeaderInterceptor(localeHolder);
                        OkHttpClient.Builder clientBuilder = NetworkModule.newClientBuilder(context);
                        // The interceptor has to be added before build(), since the built client
                        // takes the builder's interceptor list at that point.
                        clientBuilder.interceptors().add(headerInterceptor);
                        OkHttpClient client = clientBuilder.build();
                        // Set-up order on the builder: base URL, client, JSON converter factory,
                        // then build() and create(); the RepositoryProvider cases below repeat
                        // this sequence.
                        AppSecurityHelper retrofitBuilder = new AppSecurityHelper(4);
                        retrofitBuilder.setBaseUrl(BackendUrls.resolve(appComponent.application.context, "https://backend.example/"));
                        retrofitBuilder.tertiary = client;
                        retrofitBuilder.addInterceptor(JsonConverterFactory.create());
                        Object service = retrofitBuilder.build().create(UserAuthService.class);
                        Intrinsics.checkNotNullExpressionValue("create(...)", service);
                        UserAuthService userAuthService = (UserAuthService) service;
                        return new AuthApi(userAuthService);
                    }
                    // Index 1 reuses the AuthApi supplied by nominatimComponent.geocoderProvider
                    // rather than building one; the cast fails if that provider yields another
                    // type.
                    AuthApi authApi = (AuthApi) nominatimComponent.geocoderProvider.get();
                    ConnectionSpec connectionSpec = NetworkModule.CONNECTION_SPEC;
                    LazyHolder componentManager = (LazyHolder) appComponent.mainComponentProvider.get();
                    Intrinsics.checkNotNullParameter("mainComponentManager", componentManager);
                    // The RequestExecutor gets the singleton component's manager with the fixed
                    // arguments 2 and 0, the same arguments as the executors in RepositoryProvider
                    // case 1.
                    RequestExecutor requestExecutor = new RequestExecutor(componentManager, 2, 0);
                    SocketManager socketManager = appComponent.getDeviceManager();
                    return new AuthRepository(authApi, requestExecutor, socketManager);
                }
                // Index 0 needs neither component, so it is the only binding that never casts
                // parentProvider.
                return new RetainedLifecycleImpl();
            // Any providerId other than 0 lands here, for example 1, 5 or -1; they all share the
            // RepositoryProvider bindings.
            default:
                RepositoryProvider repositoryProvider = (RepositoryProvider) componentInterface;
                switch (index) {
                    case 0: {
                        // The context and preferences come from singletonComponent, while the HTTP
                        // client and the context for contextHelper come from
                        // repositoryProvider.appComponent; the two need not be one object.
                        Context context = appComponent.application.context;
                        ContextChecks.checkNotNull(context);
                        OkHttpClient client = repositoryProvider.appComponent.httpClient();
                        ConnectionSpec connectionSpec = NetworkModule.CONNECTION_SPEC;
                        AppSecurityHelper retrofitBuilder = new AppSecurityHelper(4);
                        retrofitBuilder.setBaseUrl(BackendUrls.resolve(appComponent.application.context, "https://backend.example/user/"));
                        retrofitBuilder.tertiary = client;
                        retrofitBuilder.addInterceptor(JsonConverterFactory.create());
                        Object service = retrofitBuilder.build().create(UserApi.class);
                        Intrinsics.checkNotNullExpressionValue("create(...)", service);
                        UserApi userApi = (UserApi) service;
                        // The UserApi service is wrapped in a DeviceRequestRepository before
                        // SessionRepository gets it, and the PreferencesStorage and SessionCache
                        // are new on each call.
                        DeviceRequestRepository requestRepository = new DeviceRequestRepository(userApi);
                        Context preferencesContext = appComponent.application.context;
                        ContextChecks.checkNotNull(preferencesContext);
                        PreferencesStorage preferencesStorage = new PreferencesStorage(preferencesContext);
                        SessionCache sessionCache = new SessionCache();
                        Context providerContext = repositoryProvider.appComponent.application.context;
                        ContextChecks.checkNotNull(providerContext);
                        AppSecurityHelper contextHelper = new AppSecurityHelper(providerContext);
                        return new SessionRepository(context, requestRepository, preferencesStorage, sessionCache, contextHelper);
                    }
                    case 1: {
                        AppComponent providerComponent = repositoryProvider.appComponent;
                        // Cases 1 and 9 obtain their service from retrofit(), whose Gson knows the view
                        // entity types, rather than building a client.
                        Object service = providerComponent.retrofit().create(DeviceService.class);
                        Intrinsics.checkNotNullExpressionValue("create(...)", service);
                        DeviceService deviceService = (DeviceService) service;
                        // Two ErrorMapper instances with arguments 0 and 2 go to
                        // DeviceRemoteSource in that order; both have the same type, so swapping
                        // them would still compile.
                        ErrorMapper errorMapper = new ErrorMapper(0);
                        ErrorMapper errorMapper2 = new ErrorMapper(2);
                        Context context = providerComponent.application.context;
                        ContextChecks.checkNotNull(context);
                        DeviceRemoteSource remoteSource = new DeviceRemoteSource(deviceService, errorMapper, errorMapper2, context);
                        Context preferencesContext = appComponent.application.context;
                        ContextChecks.checkNotNull(preferencesContext);
                        PreferencesStorage preferencesStorage = new PreferencesStorage(preferencesContext);
                        DeviceStore deviceStore = new DeviceStore();
                        // Reads the SessionRepository through
                        // repositoryProvider.cityStoreProvider; the cast throws if that provider
                        // supplies another type.
                        SessionRepository sessionRepository = (SessionRepository) repositoryProvider.cityStoreProvider.get();
                        SocketManager socketManager = appComponent.getDeviceManager();
                        LazyHolder providerManager = (LazyHolder) repositoryProvider.appComponent.mainComponentProvider.get();
                        Intrinsics.checkNotNullParameter("mainComponentManager", providerManager);
                        // Two RequestExecutors of one type, the first on repositoryProvider's
                        // manager and the second on singletonComponent's; DeviceApiImpl takes them
                        // in that order.
                        RequestExecutor providerExecutor = new RequestExecutor(providerManager, 2, 0);
                        LazyHolder singletonManager = (LazyHolder) appComponent.mainComponentProvider.get();
                        Intrinsics.checkNotNullParameter("mainComponentManager", singletonManager);
                        RequestExecutor singletonExecutor = new RequestExecutor(singletonManager, 2, 0);
                        return new DeviceApiImpl(remoteSource, preferencesStorage, deviceStore, sessionRepository, socketManager, providerExecutor, singletonExecutor);
                    }
                    case 2: {
                        SocketManager socketManager = appComponent.getDeviceManager();
                        // Needs only the singleton component's device manager.
                        return new TcpResponseHandler(socketManager);
                    }
                    case 3: {
                        // The payment, API and geozone cases each give their own base URL path to
                        // the same builder recipe.
                        OkHttpClient client = repositoryProvider.appComponent.httpClient();
                        ConnectionSpec connectionSpec = NetworkModule.CONNECTION_SPEC;
                        AppSecurityHelper retrofitBuilder = new AppSecurityHelper(4);
                        retrofitBuilder.setBaseUrl(BackendUrls.resolve(appComponent.application.context, "https://backend.example/payment/"));
                        retrofitBuilder.tertiary = client;
                        retrofitBuilder.addInterceptor(JsonConverterFactory.create());
                        Object service = retrofitBuilder.build().create(PaymentService.class);
                        Intrinsics.checkNotNullExpressionValue("create(...)", service);
                        PaymentService paymentService = (PaymentService) service;
                        RemoteDataSource remoteDataSource = new RemoteDataSource(paymentService);
                        // The EntityRecord is made with its no-argument constructor and has its
                        // entries and label set before ThemeRepository receives it.
                        EntityRecord entityRecord = new EntityRecord();
                        entityRecord.entries = I4.s_2.m;
                        entityRecord.label = "";
                        return new ThemeRepository(remoteDataSource, entityRecord);
                    }
                    case 4: {
                        OkHttpClient client = repositoryProvider.appComponent.httpClient();
                        ConnectionSpec connectionSpec = NetworkModule.CONNECTION_SPEC;
                        AppSecurityHelper retrofitBuilder = new AppSecurityHelper(4);
                        // Same base URL string as index 2 of providerId 0, but built on
                        // repositoryProvider's httpClient() rather than on a fresh client with the
                        // HeaderInterceptor.
                        retrofitBuilder.setBaseUrl(BackendUrls.resolve(appComponent.application.context, "https://backend.example/"));
                        retrofitBuilder.tertiary = client;
                        retrofitBuilder.addInterceptor(JsonConverterFactory.create());
                        Object service2 = retrofitBuilder.build().create(ApiService.class);
                        Intrinsics.checkNotNullExpressionValue("create(...)", service2);
                        ApiService apiService = (ApiService) service2;
                        RemoteDataSource remoteDataSource = new RemoteDataSource(apiService);
                        return new RemoteRepository(remoteDataSource);
                    }
                    case 5: {
                        // Takes its command transport from singletonComponent, not from
                        // repositoryProvider.
                        UseCaseProvider commandTransport = appComponent.createDeviceStore();
                        return new CommandManager(commandTransport);
                    }
                    case 6: {
                        LazyHolder codesManager = (LazyHolder) repositoryProvider.appComponent.mainComponentProvider.get();
                        Intrinsics.checkNotNullParameter("mainComponentManager", codesManager);
                        // Two CodeFunction instances with second arguments 7 and 4, each from its
                        // own manager get() call; CodesUiState takes them in this order, followed
                        // by the MainComponentSuspendFunction.
                        CodeFunction codeFunction = new CodeFunction(codesManager, 7);
                        AppComponent providerComponent = repositoryProvider.appComponent;
                        LazyHolder secondCodesManager = (LazyHolder) providerComponent.mainComponentProvider.get();
                        Intrinsics.checkNotNullParameter("mainComponentManager", secondCodesManager);
                        CodeFunction secondCodeFunction = new CodeFunction(secondCodesManager, 4);
                        LazyHolder mainManager = (LazyHolder) providerComponent.mainComponentProvider.get();
                        MainComponentSuspendFunction suspendFunction = new MainComponentSuspendFunction(mainManager, 1);
                        return new CodesUiState(codeFunction, secondCodeFunction, suspendFunction);
                    }
                    case 7:
                        // FetchHolder has no dependencies, so neither component is read here,
                        // though the RepositoryProvider cast above has already run.
                        return new FetchHolder();
                    case 8: {
                        Context context2 = appComponent.application.context;
                        ContextChecks.checkNotNull(context2);
                        // ServiceStore is built on a PreferencesStorage over the singleton
                        // component's context.
                        PreferencesStorage preferencesStorage = new PreferencesStorage(context2);
                        return new ServiceStore(preferencesStorage);
                    }
                    case 9: {
                        AppComponent providerComponent = repositoryProvider.appComponent;
                        Object service3 = providerComponent.retrofit().create(SubscriptionService.class);
                        Intrinsics.checkNotNullExpressionValue("create(...)", service3);
                        SubscriptionService subscriptionService = (SubscriptionService) service3;
                        Context context3 = providerComponent.application.context;
                        ContextChecks.checkNotNull(context3);
                        // This RemoteDataSource constructor also takes the provider component's
                        // context.
                        RemoteDataSource remoteDataSource = new RemoteDataSource(subscriptionService, context3);
                        return new UserRepository(remoteDataSource);
                    }
                    case 10: {
                        OkHttpClient client = repositoryProvider.appComponent.httpClient();
                        ConnectionSpec connectionSpec = NetworkModule.CONNECTION_SPEC;
                        AppSecurityHelper retrofitBuilder = new AppSecurityHelper(4);
                        retrofitBuilder.setBaseUrl(BackendUrls.resolve(appComponent.application.context, "https://backend.example/geo/"));
                        retrofitBuilder.tertiary = client;
                        retrofitBuilder.addInterceptor(JsonConverterFactory.create());
                        Object service = retrofitBuilder.build().create(GeozoneService.class);
                        Intrinsics.checkNotNullExpressionValue("create(...)", service);
                        GeozoneService geozoneService = (GeozoneService) service;
                        RemoteDataSource remoteDataSource = new RemoteDataSource(geozoneService);
                        // GeoRepository also gets a new MigrationContainer built with argument 0.
                        MigrationContainer migrationContainer = new MigrationContainer(0);
                        return new GeoRepository(remoteDataSource, migrationContainer);
                    }
                    case 11: {
                        LazyHolder componentManager = (LazyHolder) appComponent.mainComponentProvider.get();
                        DeviceCache deviceCache = new DeviceCache();
                        // Passes the singleton manager and a new DeviceCache straight to
                        // DeviceSyncRepository, with no network setup.
                        return new DeviceSyncRepository(componentManager, deviceCache);
                    }
                    default:
                        // An index such as 12 or -1 ends here, after the RepositoryProvider cast
                        // has succeeded.
                        throw new AssertionError(index);
                }
        }
    }
}
