/*
 * Serves as the view-model-level Hilt component. It keeps the singleton component, the retained
 * component, the view model's lifecycle and its SavedStateHandle. It also builds 93
 * SwitchingProvider objects, numbered 0 to 92, which getHiltViewModelMap hands out keyed by view
 * model class name. Each static provide method takes a component instance and builds a new object
 * on every call. Most build from the LazyHolder read out of
 * singletonComponent.mainComponentProvider; a few use the AuthRepository in
 * retainedComponent.httpProvider. The create methods combine these pieces into subscription
 * objects, and none of the factory methods keeps what it builds.
 */
package app.di2;

import android.content.Context;

import api.AppVersionService;
import app.analytics.Analytics;
import app.api.RemoteDataSource;
import app.component.ComponentInterface;
import app.device.parser.DeviceStateParser;
import app.device.remote.AuthRepository;
import app.di.ComponentHolder;
import app.usecase.ClockProvider;
import app.usecase.DelegateProvider;
import app.usecase.DeviceEventsUseCase;
import app.usecase.HandlerProvider;
import app.usecase.ListenerProvider;
import app.usecase.UseCaseProvider;
import app.generated.GeneratedComponentInterface;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import app.json.JsonConverterFactory;
import app.main.di.MainComponentSuspendFunction;
import app.map.adapter.MapRendererAdapter;
import app.menu.compat.ReceiverHolder;
import app.net.tls.ContextChecks;
import app.network.LazyHolder;
import app.network.NetworkModule;
import app.provider.ValueProvider;
import app.request.RequestExecutor;
import app.branoto.security.AppSecurityHelper;
import app.session.ClientProvider;
import app.session.DeviceInitUseCase;
import app.session.LoginAndSetTimezoneUseCase;
import app.subscription.payment.SubscriptionPaymentController;
import app.subscription.payment.SubscriptionViewModel;
import app.support.ConfigStore;
import V4.NullChecks;
import app.version.FirebaseMessagingRef;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * One instance answers the view model map requests as a ViewModelComponent and also stands in for
 * GeneratedComponentInterface and ComponentInterface.
 */
public final class AppComponentImpl implements GeneratedComponentInterface, ViewModelComponent, ComponentInterface {
    /**
     * Source of mainComponentProvider and application.context for the factories below.
     */
    public final AppComponent singletonComponent;
    /**
     * Source of httpProvider, whose value is cast to AuthRepository for ClientProvider and
     * LoginAndSetTimezoneUseCase.
     */
    public final NominatimComponent retainedComponent;
    /**
     * Lifecycle of the view model being made; the create methods touch it only to fail when it is
     * null.
     */
    public final ViewModelLifecycle contextHolder;
    /**
     * The SavedStateHandle of the view model being made.
     */
    public final SavedStateHandle stateHolder;
    /**
     * One provider per view model, each built with its own index from 0 to 92. The index is the
     * only thing that differs among them, and getHiltViewModelMap is where each index is tied to a
     * class name.
     */
    public final SwitchingProvider provider0;
    public final SwitchingProvider provider1;
    public final SwitchingProvider provider2;
    public final SwitchingProvider provider3;
    public final SwitchingProvider provider4;
    public final SwitchingProvider provider5;
    public final SwitchingProvider provider6;
    public final SwitchingProvider provider7;
    public final SwitchingProvider provider8;
    public final SwitchingProvider provider9;
    public final SwitchingProvider provider10;
    public final SwitchingProvider provider11;
    public final SwitchingProvider provider12;
    public final SwitchingProvider provider13;
    public final SwitchingProvider provider14;
    public final SwitchingProvider provider15;
    public final SwitchingProvider provider16;
    public final SwitchingProvider provider17;
    public final SwitchingProvider provider18;
    public final SwitchingProvider provider19;
    public final SwitchingProvider provider20;
    public final SwitchingProvider provider21;
    public final SwitchingProvider provider22;
    public final SwitchingProvider provider23;
    public final SwitchingProvider provider24;
    public final SwitchingProvider provider25;
    public final SwitchingProvider provider26;
    public final SwitchingProvider provider27;
    public final SwitchingProvider provider28;
    public final SwitchingProvider provider29;
    public final SwitchingProvider provider30;
    public final SwitchingProvider provider31;
    public final SwitchingProvider provider32;
    public final SwitchingProvider provider33;
    public final SwitchingProvider provider34;
    public final SwitchingProvider provider35;
    public final SwitchingProvider provider36;
    public final SwitchingProvider provider37;
    public final SwitchingProvider provider38;
    public final SwitchingProvider provider39;
    public final SwitchingProvider provider40;
    public final SwitchingProvider provider41;
    public final SwitchingProvider provider42;
    public final SwitchingProvider provider43;
    public final SwitchingProvider provider44;
    public final SwitchingProvider provider45;
    public final SwitchingProvider provider46;
    public final SwitchingProvider provider47;
    public final SwitchingProvider provider48;
    public final SwitchingProvider provider49;
    public final SwitchingProvider provider50;
    public final SwitchingProvider provider51;
    public final SwitchingProvider provider52;
    public final SwitchingProvider provider53;
    public final SwitchingProvider provider54;
    public final SwitchingProvider provider55;
    public final SwitchingProvider provider56;
    public final SwitchingProvider provider57;
    public final SwitchingProvider provider58;
    public final SwitchingProvider provider59;
    public final SwitchingProvider provider60;
    public final SwitchingProvider provider61;
    public final SwitchingProvider provider62;
    public final SwitchingProvider provider63;
    public final SwitchingProvider provider64;
    public final SwitchingProvider provider65;
    public final SwitchingProvider provider66;
    public final SwitchingProvider provider67;
    public final SwitchingProvider provider68;
    public final SwitchingProvider provider69;
    public final SwitchingProvider provider70;
    public final SwitchingProvider provider71;
    public final SwitchingProvider provider72;
    public final SwitchingProvider provider73;
    public final SwitchingProvider provider74;
    public final SwitchingProvider provider75;
    public final SwitchingProvider provider76;
    public final SwitchingProvider provider77;
    public final SwitchingProvider provider78;
    public final SwitchingProvider provider79;
    public final SwitchingProvider provider80;
    public final SwitchingProvider provider81;
    public final SwitchingProvider provider82;
    public final SwitchingProvider provider83;
    public final SwitchingProvider provider84;
    public final SwitchingProvider provider85;
    public final SwitchingProvider provider86;
    public final SwitchingProvider provider87;
    public final SwitchingProvider provider88;
    public final SwitchingProvider provider89;
    public final SwitchingProvider provider90;
    public final SwitchingProvider provider91;
    public final SwitchingProvider provider92;

    /**
     * Returns a new DeviceEventsUseCase on every call. The DeviceEventsUseCase factories (10, 12,
     * 13, 15, 16, 19 and 21 to 26) differ only in the integer passed with the holder, which this
     * class passes through without reading it.
     */
    public static DeviceEventsUseCase provideDeviceEventsUseCase15(AppComponentImpl appComponentImpl) {
        // The cast throws ClassCastException if mainComponentProvider yields anything other than a
        // LazyHolder.
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        // The holder is checked before it reaches the constructor; the same check, with the same
        // label, recurs in most factories below.
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new DeviceEventsUseCase(lazyHolder, 15);
    }

    public static ComponentHolder provideComponentHolder(AppComponentImpl appComponentImpl) {
        // The holder goes straight to the constructor, without the check, with 0 as the second
        // argument.
        return new ComponentHolder((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), 0);
    }

    public static MapRendererAdapter provideMapRendererAdapter(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        // Built with the same arguments, including the 1, as provideMapRendererAdapterAlt; the two
        // methods give separate instances from identical inputs.
        return new MapRendererAdapter(lazyHolder, 1);
    }

    public static MapRendererAdapter provideMapRendererAdapterAlt(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new MapRendererAdapter(lazyHolder, 1);
    }

    public static HandlerProvider provideHandlerProvider(AppComponentImpl appComponentImpl) {
        // Uses the one-argument constructor, unlike provideHandlerProvider1, which checks the
        // holder first and passes 1.
        return new HandlerProvider((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get());
    }

    public static DeviceEventsUseCase provideDeviceEventsUseCase16(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new DeviceEventsUseCase(lazyHolder, 16);
    }

    public static HandlerProvider provideHandlerProvider1(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new HandlerProvider(lazyHolder, 1);
    }

    public static DeviceEventsUseCase provideDeviceEventsUseCase21(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new DeviceEventsUseCase(lazyHolder, 21);
    }

    public static DeviceEventsUseCase provideDeviceEventsUseCase13(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new DeviceEventsUseCase(lazyHolder, 13);
    }

    public static FirebaseMessagingRef provideFirebaseMessagingRef(AppComponentImpl appComponentImpl) {
        // Built from the holder alone, with no check beforehand.
        return new FirebaseMessagingRef((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get());
    }

    /**
     * Every RequestExecutor factory here (provideRequestExecutor and 2 to 10) passes the same 2
     * and 0, so they differ only in being separate methods. provideEffectHolder builds one the
     * same way inline.
     */
    public static RequestExecutor provideRequestExecutor(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new RequestExecutor(lazyHolder, 2, 0);
    }

    /**
     * Builds the whole network stack for AppVersionService from scratch on each call: HTTP client,
     * helper, service and the wrappers around it.
     */
    public static MainComponentSuspendFunction provideApiService(AppComponentImpl appComponentImpl) {
        // The context comes from the application object inside the singleton component and goes
        // through ContextChecks before any client is built from it.
        Context context = appComponentImpl.singletonComponent.application.context;
        ContextChecks.checkContext(context);
        // A new OkHttp builder, and so a new client, is made per call, so two calls yield two
        // separate clients and services.
        OkHttpClient.Builder httpClient = NetworkModule.buildClient(context);
        OkHttpClient wrapper = httpClient.build();
        // All setup on the helper (base URL, client and converter) is done before buildRetrofit()
        // is called.
        AppSecurityHelper helper = new AppSecurityHelper(4);
        // The literal URL and the context are both handed to BackendUrls.resolve, and the helper's
        // base URL is whatever resolve returns.
        helper.setBaseUrl(BackendUrls.resolve(context, "https://api.service.example/"));
        helper.tertiary = wrapper;
        helper.addInterceptor(JsonConverterFactory.create());
        // create(AppVersionService.class) is held as Object here, hence the null check labelled
        // create(...) and the cast that follows.
        Object service = helper.buildRetrofit().create(AppVersionService.class);
        NullChecks.checkNotNullExpressionValue("create(...)", service);
        AppVersionService appVersionService = (AppVersionService) service;
        // The service is wrapped three times: in RemoteDataSource, then in ReceiverHolder with 5,
        // then in MainComponentSuspendFunction with 0, which is what callers receive.
        RemoteDataSource remoteDataSource = new RemoteDataSource(appVersionService);
        ReceiverHolder receiverHolder = new ReceiverHolder(5, remoteDataSource);
        return new MainComponentSuspendFunction(0, receiverHolder);
    }

    /**
     * The DeviceInitUseCase factories (2, 3, 5, 6, 9 and 16) share this shape and differ only in
     * the integer. The value 1 is used inline by createSubscriptionPaymentController.
     */
    public static DeviceInitUseCase provideDeviceInitUseCase9(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new DeviceInitUseCase(lazyHolder, 9);
    }

    /**
     * UseCaseProvider factories exist for 0, 2, 3, 4 and 8 to 11. provideEffectHolder builds the
     * 11 variant itself rather than calling provideUseCaseProvider11.
     */
    public static UseCaseProvider provideUseCaseProvider8(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new UseCaseProvider(lazyHolder, 8);
    }

    public static RequestExecutor provideRequestExecutor2(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new RequestExecutor(lazyHolder, 2, 0);
    }

    public static DeviceEventsUseCase provideDeviceEventsUseCase26(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new DeviceEventsUseCase(lazyHolder, 26);
    }

    public static DeviceEventsUseCase provideDeviceEventsUseCase10(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new DeviceEventsUseCase(lazyHolder, 10);
    }

    /**
     * The ClientProvider factories (0, 2 and 6) draw on the retained component's httpProvider
     * instead of the singleton's holder, and make no null check.
     */
    public static ClientProvider provideClientProvider0(AppComponentImpl appComponentImpl) {
        return new ClientProvider((AuthRepository) appComponentImpl.retainedComponent.httpProvider.get(), 0);
    }

    public static DeviceInitUseCase provideDeviceInitUseCase16(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new DeviceInitUseCase(lazyHolder, 16);
    }

    /**
     * The three DelegateProvider factories pass 2, 1 and 0 and are otherwise the same.
     */
    public static DelegateProvider provideDelegateProvider2(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new DelegateProvider(lazyHolder, 2);
    }

    public static DelegateProvider provideDelegateProvider1(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new DelegateProvider(lazyHolder, 1);
    }

    public static DelegateProvider provideDelegateProvider0(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new DelegateProvider(lazyHolder, 0);
    }

    /**
     * The only ListenerProvider factory here; it always passes 0.
     */
    public static ListenerProvider provideListenerProvider(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new ListenerProvider(lazyHolder, 0);
    }

    public static UseCaseProvider provideUseCaseProvider10(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new UseCaseProvider(lazyHolder, 10);
    }

    public static ClientProvider provideClientProvider6(AppComponentImpl appComponentImpl) {
        return new ClientProvider((AuthRepository) appComponentImpl.retainedComponent.httpProvider.get(), 6);
    }

    public static UseCaseProvider provideUseCaseProvider9(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new UseCaseProvider(lazyHolder, 9);
    }

    public static DeviceEventsUseCase provideDeviceEventsUseCase22(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new DeviceEventsUseCase(lazyHolder, 22);
    }

    public static DeviceEventsUseCase provideDeviceEventsUseCase19(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new DeviceEventsUseCase(lazyHolder, 19);
    }

    public static DeviceInitUseCase provideDeviceInitUseCase3(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new DeviceInitUseCase(lazyHolder, 3);
    }

    public static RequestExecutor provideRequestExecutor3(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new RequestExecutor(lazyHolder, 2, 0);
    }

    public static UseCaseProvider provideUseCaseProvider4(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new UseCaseProvider(lazyHolder, 4);
    }

    public static UseCaseProvider provideUseCaseProvider3(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new UseCaseProvider(lazyHolder, 3);
    }

    public static DeviceEventsUseCase provideDeviceEventsUseCase24(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new DeviceEventsUseCase(lazyHolder, 24);
    }

    public static RequestExecutor provideRequestExecutor4(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new RequestExecutor(lazyHolder, 2, 0);
    }

    public static RequestExecutor provideRequestExecutor5(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new RequestExecutor(lazyHolder, 2, 0);
    }

    public static RequestExecutor provideRequestExecutor6(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new RequestExecutor(lazyHolder, 2, 0);
    }

    public static DeviceEventsUseCase provideDeviceEventsUseCase12(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new DeviceEventsUseCase(lazyHolder, 12);
    }

    public static UseCaseProvider provideUseCaseProvider2(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new UseCaseProvider(lazyHolder, 2);
    }

    /**
     * Builds a ConfigStore from a RequestExecutor with 2 and 0 and a UseCaseProvider with 11, the
     * same values provideRequestExecutor and provideUseCaseProvider11 use, plus 12 in the middle.
     */
    public static ConfigStore provideEffectHolder(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        RequestExecutor stateHolder = new RequestExecutor(lazyHolder, 2, 0);
        // A second get() rather than reusing lazyHolder. If mainComponentProvider hands out a
        // shared instance, both parts end up with the same holder.
        LazyHolder lazyHolder2 = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder2);
        UseCaseProvider scopeProvider = new UseCaseProvider(lazyHolder2, 11);
        return new ConfigStore(stateHolder, 12, scopeProvider);
    }

    /**
     * Uses the other ConfigStore constructor, taking the holder and a DeviceStateParser built with
     * 28. The holder is not checked for null first.
     */
    public static ConfigStore provideEffectFactory(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        // Read only for its side effect of initializing NetworkModule; the value is unused.
        ConnectionSpec spec = NetworkModule.CONNECTION_SPEC;
        DeviceStateParser baseStateHolder = new DeviceStateParser(28);
        return new ConfigStore(lazyHolder, baseStateHolder);
    }

    public static RequestExecutor provideRequestExecutor7(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new RequestExecutor(lazyHolder, 2, 0);
    }

    public static DeviceInitUseCase provideDeviceInitUseCase5(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new DeviceInitUseCase(lazyHolder, 5);
    }

    public static RequestExecutor provideRequestExecutor8(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new RequestExecutor(lazyHolder, 2, 0);
    }

    /**
     * The only factory here that combines both parents: the singleton's holder and the retained
     * AuthRepository.
     */
    public static LoginAndSetTimezoneUseCase provideLoginAndSetTimezoneUseCase(AppComponentImpl appComponentImpl) {
        return new LoginAndSetTimezoneUseCase((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get(), (AuthRepository) appComponentImpl.retainedComponent.httpProvider.get());
    }

    public static DeviceInitUseCase provideDeviceInitUseCase2(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new DeviceInitUseCase(lazyHolder, 2);
    }

    public static RequestExecutor provideRequestExecutor9(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new RequestExecutor(lazyHolder, 2, 0);
    }

    public static UseCaseProvider provideUseCaseProvider11(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new UseCaseProvider(lazyHolder, 11);
    }

    /**
     * Uses the one-argument Analytics constructor. HiltBaseApplication uses another one, with 15
     * and the application.
     */
    public static Analytics provideAnalytics(AppComponentImpl appComponentImpl) {
        return new Analytics((LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get());
    }

    public static DeviceInitUseCase provideDeviceInitUseCase6(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new DeviceInitUseCase(lazyHolder, 6);
    }

    public static ClientProvider provideClientProvider2(AppComponentImpl appComponentImpl) {
        return new ClientProvider((AuthRepository) appComponentImpl.retainedComponent.httpProvider.get(), 2);
    }

    public static RequestExecutor provideRequestExecutor10(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new RequestExecutor(lazyHolder, 2, 0);
    }

    /**
     * Same arguments as the ValueProvider with 2 that createSubscriptionPaymentController builds
     * inline; that method does not call this one.
     */
    public static ValueProvider provideValueProvider2(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new ValueProvider(lazyHolder, 2);
    }

    /**
     * Same arguments as the ValueProvider with 3 that createSubscriptionPaymentController builds
     * inline.
     */
    public static ValueProvider provideValueProvider3(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new ValueProvider(lazyHolder, 3);
    }

    public static DeviceEventsUseCase provideDeviceEventsUseCase23(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new DeviceEventsUseCase(lazyHolder, 23);
    }

    public static DeviceEventsUseCase provideDeviceEventsUseCase25(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new DeviceEventsUseCase(lazyHolder, 25);
    }

    public static UseCaseProvider provideUseCaseProvider0(AppComponentImpl appComponentImpl) {
        LazyHolder lazyHolder = (LazyHolder) appComponentImpl.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", lazyHolder);
        return new UseCaseProvider(lazyHolder, 0);
    }

    /**
     * The parameter named bannerFactory is the SavedStateHandle kept in stateHolder.
     */
    public AppComponentImpl(AppComponent appComponent, NominatimComponent nominatimComponent, SavedStateHandle bannerFactory, ViewModelLifecycle contextHolder) {
        // The four fields are assigned first so that this, handed to every provider, already has
        // them set when the providers are created.
        this.singletonComponent = appComponent;
        this.retainedComponent = nominatimComponent;
        this.contextHolder = contextHolder;
        this.stateHolder = bannerFactory;
        // The indices run from 0 to 92 with no gaps. Adding a view model needs a new field, a new
        // index here and a new entry in getHiltViewModelMap.
        provider0 = new SwitchingProvider(appComponent, nominatimComponent, this, 0);
        provider1 = new SwitchingProvider(appComponent, nominatimComponent, this, 1);
        provider2 = new SwitchingProvider(appComponent, nominatimComponent, this, 2);
        provider3 = new SwitchingProvider(appComponent, nominatimComponent, this, 3);
        provider4 = new SwitchingProvider(appComponent, nominatimComponent, this, 4);
        provider5 = new SwitchingProvider(appComponent, nominatimComponent, this, 5);
        provider6 = new SwitchingProvider(appComponent, nominatimComponent, this, 6);
        provider7 = new SwitchingProvider(appComponent, nominatimComponent, this, 7);
        provider8 = new SwitchingProvider(appComponent, nominatimComponent, this, 8);
        provider9 = new SwitchingProvider(appComponent, nominatimComponent, this, 9);
        provider10 = new SwitchingProvider(appComponent, nominatimComponent, this, 10);
        provider11 = new SwitchingProvider(appComponent, nominatimComponent, this, 11);
        provider12 = new SwitchingProvider(appComponent, nominatimComponent, this, 12);
        provider13 = new SwitchingProvider(appComponent, nominatimComponent, this, 13);
        provider14 = new SwitchingProvider(appComponent, nominatimComponent, this, 14);
        provider15 = new SwitchingProvider(appComponent, nominatimComponent, this, 15);
        provider16 = new SwitchingProvider(appComponent, nominatimComponent, this, 16);
        provider17 = new SwitchingProvider(appComponent, nominatimComponent, this, 17);
        provider18 = new SwitchingProvider(appComponent, nominatimComponent, this, 18);
        provider19 = new SwitchingProvider(appComponent, nominatimComponent, this, 19);
        provider20 = new SwitchingProvider(appComponent, nominatimComponent, this, 20);
        provider21 = new SwitchingProvider(appComponent, nominatimComponent, this, 21);
        provider22 = new SwitchingProvider(appComponent, nominatimComponent, this, 22);
        provider23 = new SwitchingProvider(appComponent, nominatimComponent, this, 23);
        provider24 = new SwitchingProvider(appComponent, nominatimComponent, this, 24);
        provider25 = new SwitchingProvider(appComponent, nominatimComponent, this, 25);
        provider26 = new SwitchingProvider(appComponent, nominatimComponent, this, 26);
        provider27 = new SwitchingProvider(appComponent, nominatimComponent, this, 27);
        provider28 = new SwitchingProvider(appComponent, nominatimComponent, this, 28);
        provider29 = new SwitchingProvider(appComponent, nominatimComponent, this, 29);
        provider30 = new SwitchingProvider(appComponent, nominatimComponent, this, 30);
        provider31 = new SwitchingProvider(appComponent, nominatimComponent, this, 31);
        provider32 = new SwitchingProvider(appComponent, nominatimComponent, this, 32);
        provider33 = new SwitchingProvider(appComponent, nominatimComponent, this, 33);
        provider34 = new SwitchingProvider(appComponent, nominatimComponent, this, 34);
        provider35 = new SwitchingProvider(appComponent, nominatimComponent, this, 35);
        provider36 = new SwitchingProvider(appComponent, nominatimComponent, this, 36);
        provider37 = new SwitchingProvider(appComponent, nominatimComponent, this, 37);
        provider38 = new SwitchingProvider(appComponent, nominatimComponent, this, 38);
        provider39 = new SwitchingProvider(appComponent, nominatimComponent, this, 39);
        provider40 = new SwitchingProvider(appComponent, nominatimComponent, this, 40);
        provider41 = new SwitchingProvider(appComponent, nominatimComponent, this, 41);
        provider42 = new SwitchingProvider(appComponent, nominatimComponent, this, 42);
        provider43 = new SwitchingProvider(appComponent, nominatimComponent, this, 43);
        provider44 = new SwitchingProvider(appComponent, nominatimComponent, this, 44);
        provider45 = new SwitchingProvider(appComponent, nominatimComponent, this, 45);
        provider46 = new SwitchingProvider(appComponent, nominatimComponent, this, 46);
        provider47 = new SwitchingProvider(appComponent, nominatimComponent, this, 47);
        provider48 = new SwitchingProvider(appComponent, nominatimComponent, this, 48);
        provider49 = new SwitchingProvider(appComponent, nominatimComponent, this, 49);
        provider50 = new SwitchingProvider(appComponent, nominatimComponent, this, 50);
        provider51 = new SwitchingProvider(appComponent, nominatimComponent, this, 51);
        provider52 = new SwitchingProvider(appComponent, nominatimComponent, this, 52);
        provider53 = new SwitchingProvider(appComponent, nominatimComponent, this, 53);
        provider54 = new SwitchingProvider(appComponent, nominatimComponent, this, 54);
        provider55 = new SwitchingProvider(appComponent, nominatimComponent, this, 55);
        provider56 = new SwitchingProvider(appComponent, nominatimComponent, this, 56);
        provider57 = new SwitchingProvider(appComponent, nominatimComponent, this, 57);
        provider58 = new SwitchingProvider(appComponent, nominatimComponent, this, 58);
        provider59 = new SwitchingProvider(appComponent, nominatimComponent, this, 59);
        provider60 = new SwitchingProvider(appComponent, nominatimComponent, this, 60);
        provider61 = new SwitchingProvider(appComponent, nominatimComponent, this, 61);
        provider62 = new SwitchingProvider(appComponent, nominatimComponent, this, 62);
        provider63 = new SwitchingProvider(appComponent, nominatimComponent, this, 63);
        provider64 = new SwitchingProvider(appComponent, nominatimComponent, this, 64);
        provider65 = new SwitchingProvider(appComponent, nominatimComponent, this, 65);
        provider66 = new SwitchingProvider(appComponent, nominatimComponent, this, 66);
        provider67 = new SwitchingProvider(appComponent, nominatimComponent, this, 67);
        provider68 = new SwitchingProvider(appComponent, nominatimComponent, this, 68);
        provider69 = new SwitchingProvider(appComponent, nominatimComponent, this, 69);
        provider70 = new SwitchingProvider(appComponent, nominatimComponent, this, 70);
        provider71 = new SwitchingProvider(appComponent, nominatimComponent, this, 71);
        provider72 = new SwitchingProvider(appComponent, nominatimComponent, this, 72);
        provider73 = new SwitchingProvider(appComponent, nominatimComponent, this, 73);
        provider74 = new SwitchingProvider(appComponent, nominatimComponent, this, 74);
        provider75 = new SwitchingProvider(appComponent, nominatimComponent, this, 75);
        provider76 = new SwitchingProvider(appComponent, nominatimComponent, this, 76);
        provider77 = new SwitchingProvider(appComponent, nominatimComponent, this, 77);
        provider78 = new SwitchingProvider(appComponent, nominatimComponent, this, 78);
        provider79 = new SwitchingProvider(appComponent, nominatimComponent, this, 79);
        provider80 = new SwitchingProvider(appComponent, nominatimComponent, this, 80);
        provider81 = new SwitchingProvider(appComponent, nominatimComponent, this, 81);
        provider82 = new SwitchingProvider(appComponent, nominatimComponent, this, 82);
        provider83 = new SwitchingProvider(appComponent, nominatimComponent, this, 83);
        provider84 = new SwitchingProvider(appComponent, nominatimComponent, this, 84);
        provider85 = new SwitchingProvider(appComponent, nominatimComponent, this, 85);
        provider86 = new SwitchingProvider(appComponent, nominatimComponent, this, 86);
        provider87 = new SwitchingProvider(appComponent, nominatimComponent, this, 87);
        provider88 = new SwitchingProvider(appComponent, nominatimComponent, this, 88);
        provider89 = new SwitchingProvider(appComponent, nominatimComponent, this, 89);
        provider90 = new SwitchingProvider(appComponent, nominatimComponent, this, 90);
        provider91 = new SwitchingProvider(appComponent, nominatimComponent, this, 91);
        provider92 = new SwitchingProvider(appComponent, nominatimComponent, this, 92);
    }

    /**
     * The provider of each view model, keyed by the view model's class name; provider N makes the
     * class named N-th in ServiceLocatorImpl's key set.
     */
    @Override
    public final Map getHiltViewModelMap() {
        // A plain HashMap, so insertion order has no meaning; the entries for provider91 and
        // provider92 sitting among the others change nothing.
        HashMap map = new HashMap();
        // Each key is a fully qualified class name as a string and must match the view model's
        // class name exactly to be found.
        map.put("app.mainscreen.MainViewModel", provider0);
        map.put("app.accountphone.AccountPhoneViewModel", provider1);
        map.put("app.account.settings.AccountSettingsComponent", provider2);
        map.put("app.settings.accountnav.AccountSettingsViewModel", provider3);
        map.put("app.presentation.state.SubscriptionViewModel", provider4);
        map.put("adddevice.AddDeviceViewModel", provider5);
        map.put("app.torratix.TorraTixViewModel", provider6);
        map.put("app.adddevice.manufacture.AddDeviceModelsViewModel", provider7);
        // Several simple names repeat under different packages: AddDeviceViewModel three times,
        // and AddDeviceModelsViewModel, DeviceCoreSettingsViewModel, GeozoneViewModel,
        // SelectSubscriptionDevicesViewModel and WidgetSettingsViewModel twice each. The package
        // part keeps all 93 keys distinct.
        map.put("addDevice.AddDeviceModelsViewModel", provider8);
        map.put("mivaNia.SendSmsViewModel", provider9);
        map.put("app.adddevice.AddDeviceViewModel", provider10);
        map.put("app.devices.fetch.AddDeviceViewModel", provider11);
        map.put("app.geozone.GeozoneViewModel", provider12);
        map.put("auth.registration.agreement.AgreementViewModel", provider13);
        map.put("app.device2.DeviceViewModel", provider14);
        map.put("app.brabenia.BrabeNiaViewModel", provider15);
        map.put("appSecurity.AppSecurityViewModel", provider16);
        map.put("app.car.info.CarInfoViewModel", provider17);
        map.put("app.account.phone.ChangeAccountPhoneViewModel", provider18);
        map.put("app.devicedetails.args.DeviceNameViewModel", provider19);
        map.put("app.sharing.SharingChangeNameViewModel", provider20);
        map.put("devicesim.ChangeDeviceSimViewModel", provider21);
        map.put("app.changeemail.ChangeEmailViewModel", provider22);
        map.put("app.mileage.ui.ChangeMileageViewModel", provider23);
        map.put("app.subscription.change.SubscriptionsViewModel", provider24);
        map.put("history.HistoryStore", provider25);
        map.put("app.settings.codes.DeleteDataViewModel", provider26);
        map.put("app.device.codes.CodesDeleteViewModel", provider27);
        map.put("app.device.transfer.CodesTransferViewModel", provider28);
        map.put("app.clicks.CreateEmailViewModel", provider29);
        map.put("app.auth.registration.CreatePasswordViewModel", provider30);
        map.put("app.registration.phone.PhoneNumberViewModel", provider31);
        map.put("alvivan.DcsChangeDataViewModel", provider32);
        map.put("app.devicedelete.DeleteDeviceViewModel", provider33);
        map.put("app.settings.deletecodes.DeleteNotOwnerDeviceCodesViewModel", provider34);
        map.put("app.devicesettings.DeviceCoreSettingsCustomViewModel", provider35);
        map.put("app.settings.device.DeviceCoreSettingsViewModel", provider36);
        map.put("devicesettings.DeviceCoreSettingsViewModel", provider37);
        map.put("device.actions.DeviceDetailsViewModel", provider38);
        map.put("app.deviceevents.DeviceEventsViewModel", provider39);
        map.put("app.devices.DeviceListViewModel", provider40);
        map.put("app.devicepush.DevicePushNotificationsSetupViewModel", provider41);
        map.put("app.devicesettings.DeviceCoreSettingsEditViewModel", provider42);
        map.put("devicelist.DevicesViewModel", provider43);
        map.put("app.callario.DisableBrabeNiaViewModel", provider44);
        map.put("app.auth.emailcode.RegistrationViewModel", provider45);
        map.put("emailcode.EmailSmsCodeViewModel", provider46);
        map.put("app.subscription.ui.ExpiredSubscriptionViewModel", provider47);
        map.put("app.geozone.push.GeozonePushSettingsViewModel", provider48);
        map.put("app.geozone.settings.GeozoneSettingsViewModel", provider49);
        map.put("app.notifications.details.InAppNotificationDetailsViewModel", provider50);
        map.put("notifications.NotificationsViewModel", provider51);
        map.put("app.subscription.SelectSubscriptionDevicesViewModel", provider52);
        map.put("app.loginerror.LoginErrorViewModel", provider53);
        map.put("login.PasswordViewModel", provider54);
        map.put("app.devices.state.DeviceInfoViewModel", provider55);
        map.put("mapsettings.nav.RewardStore", provider56);
        map.put("app.map.TrackViewModel", provider57);
        map.put("devicesettings2.MyDevicesViewModel", provider58);
        map.put("app.phone.PhoneChangeViewModel", provider59);
        map.put("password.login.PasswordLoginViewModel", provider60);
        map.put("app.passwordrecovery.codes.PasswordRecoveryCodesViewModel", provider61);
        map.put("passwordrecovery.PasswordRecoveryCredentialsViewModel", provider62);
        map.put("payment.history.PaymentHistoryViewModel", provider63);
        map.put("onboarding.OnboardingStore", provider64);
        map.put("app.pincode.PinCodeLoginViewModel", provider65);
        map.put("app.settings.push.PushNotificationsSetupViewModel", provider66);
        map.put("app.auth.route.ReferralStore", provider67);
        map.put("app.fenvidex.AlertStore", provider68);
        map.put("app.subscription.pay.PaySubscriptionDevicesViewModel", provider69);
        map.put("app.devices2.SelectSubscriptionDevicesViewModel", provider91);
        map.put("app.account.GeozoneViewModel", provider92);
        map.put("app.settings.SettingsViewModel", provider70);
        map.put("app.viewmodel.ShareAllDevicesViewModel", provider71);
        map.put("pelmeria.nav.TranslationStore", provider72);
        map.put("app.sharedevice.nav.ShareDeviceDataViewModel", provider73);
        map.put("app.sharing.prerequest.SensorStore", provider74);
        map.put("app.sharedevice.ShareDeviceResponseViewModel", provider75);
        map.put("app.sharedevice2.ShareDeviceViewModel", provider76);
        map.put("sharedevice.time.ShareDeviceTimeViewModel", provider77);
        map.put("app.sharesms.ShareSmsCodeViewModel", provider78);
        map.put("pelmeria.details.SharedDeviceDetailsViewModel", provider79);
        map.put("app.sharing2.ShareRequestViewModel", provider80);
        map.put("app.agreement.SignAgreementViewModel", provider81);
        map.put("renvario.RenvaRioViewModel", provider82);
        map.put("app.registration.smscode.SmsCodeViewModel", provider83);
        map.put("app.settings.theme.ThemeSettingsViewModel", provider84);
        map.put("track.settings.TrackSettingsViewModel", provider85);
        map.put("melmeZa.MelmeZaViewModel", provider86);
        map.put("app.widget.settings.WidgetSettingsViewModel", provider87);
        map.put("app.ui.widget.WidgetListViewModel", provider88);
        map.put("app.widgetdata.WidgetSelectDataViewModel", provider89);
        map.put("app.widget.devices.WidgetSettingsViewModel", provider90);
        // Made unmodifiable so callers cannot change the mapping, then wrapped in Dagger's
        // LazyClassKeyMap, which lets the string keys be looked up by Class.
        return LazyClassKeyMap.of(Collections.unmodifiableMap(map));
    }

    /**
     * No view model here is made with assisted arguments.
     */
    @Override
    public final Map getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    /**
     * Returns a new ClockProvider per call; createSubscriptionViewModel is its only caller here.
     */
    public final ClockProvider createClockProvider() {
        return new ClockProvider((LazyHolder) this.singletonComponent.mainComponentProvider.get(), 2);
    }

    /**
     * Builds a ValueProvider with 2, a DeviceInitUseCase with 1, a ValueProvider with 3 and a new
     * SubscriptionViewModel. Each holder-based part comes from its own get() on
     * mainComponentProvider.
     */
    public final SubscriptionPaymentController createSubscriptionPaymentController() {
        AppComponent appComponent = this.singletonComponent;
        LazyHolder mainComponentManager = (LazyHolder) appComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", mainComponentManager);
        ValueProvider mainComponentProvider = new ValueProvider(mainComponentManager, 2);
        LazyHolder mainComponentManager2 = (LazyHolder) appComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", mainComponentManager2);
        DeviceInitUseCase deviceManagerProvider = new DeviceInitUseCase(mainComponentManager2, 1);
        LazyHolder mainComponentManager3 = (LazyHolder) appComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", mainComponentManager3);
        ValueProvider deviceProvider = new ValueProvider(mainComponentManager3, 3);
        // The controller gets its own new SubscriptionViewModel, not one shared with any other
        // caller of createSubscriptionViewModel.
        SubscriptionViewModel subscriptionViewModel = createSubscriptionViewModel();
        SubscriptionPaymentController holder = new SubscriptionPaymentController(mainComponentProvider, deviceManagerProvider, deviceProvider, subscriptionViewModel);
        // Called only for its effect: getClass() on a null contextHolder throws
        // NullPointerException, so the method fails instead of returning when no lifecycle was
        // supplied.
        this.contextHolder.getClass();
        return holder;
    }

    /**
     * Combines ValueProviders built with 0, 5 and 4 with a ClockProvider. The 5 comes through
     * provideValueProvider5, while 0 and 4 are built inline.
     */
    public final SubscriptionViewModel createSubscriptionViewModel() {
        AppComponent appComponent = this.singletonComponent;
        LazyHolder mainComponentManager = (LazyHolder) appComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", mainComponentManager);
        ValueProvider mainComponentProvider = new ValueProvider(mainComponentManager, 0);
        ValueProvider deviceManagerProvider = provideValueProvider5();
        LazyHolder mainComponentManager2 = (LazyHolder) appComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", mainComponentManager2);
        ValueProvider deviceProvider = new ValueProvider(mainComponentManager2, 4);
        ClockProvider nowProvider = createClockProvider();
        SubscriptionViewModel container = new SubscriptionViewModel(mainComponentProvider, deviceManagerProvider, deviceProvider, nowProvider);
        // The same null guard on contextHolder as in createSubscriptionPaymentController.
        this.contextHolder.getClass();
        return container;
    }

    /**
     * An instance method, unlike the static factories, so it reads singletonComponent directly;
     * createSubscriptionViewModel calls it.
     */
    public final ValueProvider provideValueProvider5() {
        LazyHolder mainComponentManager = (LazyHolder) this.singletonComponent.mainComponentProvider.get();
        NullChecks.checkNotNullParameter("mainComponentManager", mainComponentManager);
        return new ValueProvider(mainComponentManager, 5);
    }
}
