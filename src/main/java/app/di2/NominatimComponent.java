/*
 * Activity-retained component. It holds four providers built from ProviderFactory, hands out
 * activity component builders and a retained lifecycle, and offers two builders: a UserSession
 * over the app's main holder, and a geocoding function. createGeocoder assembles its own OkHttp
 * client and Retrofit against a resolved geocoding base URL, wraps the resulting GeocodingService
 * in a RemoteDataSource and pairs it with the app component's IndexCache.
 */
package app.di2;

import android.content.Context;

import api.GeocodingService;
import app.api.RemoteDataSource;
import app.component.ComponentInterface;
import app.database.IndexCache;
import okhttp3.OkHttpClient;
import app.inject.Provider;
import app.inject.ScopedProvider;
import app.json.JsonConverterFactory;
import app.main.di.MainComponentSuspendFunction;
import app.net.tls.ContextChecks;
import app.network.LazyHolder;
import app.network.NetworkModule;
import V4.Intrinsics;
import app.branoto.security.AppSecurityHelper;
import app.support.MultiHolder;
import app.usecase.UserSession;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public final class NominatimComponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ComponentInterface {
    public final AppComponent appComponent;
    public final NominatimComponent selfRef = this;
    public final Provider routeProvider;
    public final Provider geocoderProvider;
    public final Provider httpProvider;
    public final Provider cacheProvider;
    /**
     * Told when the activity's retained view model is cleared, that is when the activity finishes
     * for good.
     */
    public final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

    public NominatimComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // The ids run 0, 2, 1, 3 in field order, and each factory gets 0 as its last argument,
        // where RepositoryProvider passes 1.
        this.routeProvider = ScopedProvider.create(new ProviderFactory(appComponent, this, 0, 0));
        this.geocoderProvider = ScopedProvider.create(new ProviderFactory(appComponent, this, 2, 0));
        this.httpProvider = ScopedProvider.create(new ProviderFactory(appComponent, this, 1, 0));
        this.cacheProvider = ScopedProvider.create(new ProviderFactory(appComponent, this, 3, 0));
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // A new builder on each call, given both the app component and this retained component.
        return new ActivityComponentBuilderImpl(this.appComponent, this);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The same RetainedLifecycleImpl on every call, since the field is final and set once.
        return this.retainedLifecycle;
    }

    /**
     * Static and unscoped: each call makes a new UserSession over whatever mainComponentProvider
     * yields.
     */
    public static UserSession createRouteService(NominatimComponent nominatimComponent) {
        return new UserSession((LazyHolder) nominatimComponent.appComponent.mainComponentProvider.get());
    }

    public final MainComponentSuspendFunction createGeocoder() {
        AppComponent appComponent = this.appComponent;
        Context context = appComponent.application.context;
        ContextChecks.checkNotNull(context);
        // This client comes straight from NetworkModule.buildClient, so it lacks the two
        // HeaderInterceptor objects that AppComponent.httpClient adds.
        OkHttpClient.Builder httpClientBuilderBuildClient = NetworkModule.buildClient(context);
        OkHttpClient httpClientBuild = httpClientBuilderBuildClient.build();
        AppSecurityHelper appSecurityHelper = new AppSecurityHelper(4);
        appSecurityHelper.setBaseUrl(BackendUrls.resolve(context, "https://nominatim.openstreetmap.org/"));
        appSecurityHelper.tertiary = httpClientBuild;
        // Uses JsonConverterFactory.create() rather than the Gson with view subtypes that
        // AppComponent.retrofit registers.
        appSecurityHelper.addInterceptor(JsonConverterFactory.create());
        Object objCreate = appSecurityHelper.build().create(GeocodingService.class);
        Intrinsics.checkNotNullExpressionValue("create(...)", objCreate);
        GeocodingService geocodingService = (GeocodingService) objCreate;
        RemoteDataSource remoteDataSource = new RemoteDataSource(geocodingService);
        // The IndexCache comes from the app component's clientProvider (AppComponentProviderFactory id 3),
        // not from this component's cacheProvider.
        IndexCache indexCache = (IndexCache) appComponent.clientProvider.get();
        MultiHolder multiHolder = new MultiHolder(remoteDataSource, indexCache);
        // The number 3 is passed through as given, together with the holder that pairs the remote
        // source with the cache.
        return new MainComponentSuspendFunction(3, multiHolder);
    }
}
