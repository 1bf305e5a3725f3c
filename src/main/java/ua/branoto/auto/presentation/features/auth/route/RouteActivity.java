package ua.branoto.auto.presentation.features.auth.route;

import route.ContextListener;
import app.auth.route.RouteLifecycleLauncher;
import route.RouteObserver;
import app.auth.route.FunctionReferenceFactory;
import route.ViewModelTimerTask;
import app.auth.route.AppVersionLoader;
import app.auth.route.ReferralStore;

import app.car.info.FunctionObserver;

import app.widget2.WidgetUpdater;
import widgets.WidgetProviderInfo;

import V4.q_2;

import W3.c;

import splash.FailureListener;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.E_2;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseActivity;

import app.dialog.BaseViewModel2;

import java.util.Timer;

import v4.b_2;

import devicesettings.CallbackDispatcher;

/**
 * Launch router. It reads the intent extras, starts the version check and a delayed task, and
 * refreshes every home screen widget.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RouteActivity extends BaseActivity implements b_2 {
    public static final int $stable = 0;
    // This field is volatile so that the double-checked locking in getComponentManager never sees
    // a half-built manager from another thread.
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public c activityComponent;
    public final Object lock = new Object();
    public boolean showWidgetDevices = false;

    public final K5.c viewModel;

    public RouteActivity() {
        o(new ContextListener(this, 0));
        FunctionReferenceFactory functionReferenceFactory = new FunctionReferenceFactory(this, 0);
        this.viewModel = new K5.c(q_2.a(ReferralStore.class), new FunctionReferenceFactory(this, 1), functionReferenceFactory, new FunctionReferenceFactory(this, 2));
    }

    @Override
    public final Object e() {
        return getComponentManager().e();
    }

    @Override
    public final h0_2 m() {
        return E_2.f(this, super.m());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        T0.l_2 content;
        // API 31 and later use a different implementation of the same content type. It is prepared
        // before initComponent, which is where super.onCreate runs.
        if (Build.VERSION.SDK_INT >= 31) {
            content = new O.c(this);
        } else {
            content = new T0.l_2(this);
        }
        content.k();
        initComponent(bundle);
        content.r(new FailureListener(2));
        BaseBundle extras = getIntent().getExtras();
        // With no extras, the device id is null and both flags default to false.
        String string = extras != null ? extras.getString("device_id") : null;
        BaseBundle extras2 = getIntent().getExtras();
        boolean z = extras2 != null ? extras2.getBoolean("forgot_password") : false;
        BaseBundle extras3 = getIntent().getExtras();
        boolean z2 = extras3 != null ? extras3.getBoolean("widget_devices") : false;
        ((ReferralStore) this.viewModel.getValue()).showWidgetDevices = z2;
        ReferralStore routeViewModel = (ReferralStore) this.viewModel.getValue();
        f5.w_2.p(Y_2.h(routeViewModel), null, new AppVersionLoader(routeViewModel, null), 3);
        // The task fires once, 500 ms after creation, on the Timer's own background thread rather
        // than the main thread.
        new Timer().schedule(new ViewModelTimerTask(routeViewModel), 500L);
        ((ReferralStore) this.viewModel.getValue()).deviceEvents.e(this, new RouteObserver());
        f5.w_2.p(Y_2.f(this), null, new RouteLifecycleLauncher(this, string, z, null), 3);
        BaseViewModel2 viewModel = (ReferralStore) this.viewModel.getValue();
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(1, this, RouteActivity.class, "handleFailure", "handleFailure(Lua/branoto/auto/presentation/core/exception/Failure;)V", 0, 1);
        androidx.lifecycle.E_2 failure = viewModel.failure;
        V4.i_2.g("liveData", failure);
        failure.e(this, new FunctionObserver(1, callbackDispatcher));
        // Pass every WidgetProviderInfo entry to WidgetUpdater
        O4.b_2 entries = WidgetProviderInfo.ENTRIES;
        entries.getClass();
        I4.a_2 iterator = new I4.a_2(0, entries);
        while (iterator.hasNext()) {
            WidgetUpdater.update(this, ((WidgetProviderInfo) iterator.next()).provider, null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        c component = this.activityComponent;
        if (component != null) {
            // This drops the component's reference on destroy so the finished activity is not
            // held.
            component.n = null;
        }
    }

    // Double-checked locking means only one manager is ever created, even if several threads ask
    // at the same time.
    public final dagger.hilt.android.internal.managers.b_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    // This is the only place super.onCreate is called, so onCreate must reach it exactly once.
    public final void initComponent(Bundle bundle) {
        super.onCreate(bundle);
        // The activity component is set up only when the application implements b_2. Otherwise
        // activityComponent stays null.
        if (getApplication() instanceof b_2) {
            c component = getComponentManager().c();
            this.activityComponent = component;
            if (component.t()) {
                this.activityComponent.n = a();
            }
        }
    }
}
