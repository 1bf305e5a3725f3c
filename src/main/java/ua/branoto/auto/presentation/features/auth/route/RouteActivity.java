/*
 * Starts the launch flow behind a splash screen. onCreate installs the splash screen and runs
 * super.onCreate through initComponent. It then reads device_id, forgot_password and
 * widget_devices from the intent and passes them to the ReferralStore view model and to a
 * RouteLifecycleLauncher coroutine. It also starts a version-loading coroutine, schedules a
 * one-shot timer task on the same view model after 500 ms, and observes deviceEvents and failure;
 * a failure goes to handleFailure. The Hilt component manager is created lazily under a lock and
 * shared by generatedComponent and initComponent.
 */
package ua.branoto.auto.presentation.features.auth.route;

import route.ContextListener;
import app.auth.route.RouteLifecycleLauncher;
import route.RouteObserver;
import app.auth.route.FunctionReferenceFactory;
import route.ViewModelTimerTask;
import app.auth.route.AppVersionLoader;
import app.auth.route.ReferralStore;

import app.widget2.WidgetUpdater;
import widget.WidgetProvider;

import splash.FailureListener;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseActivity;

import app.dialog.BaseViewModel2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ua.branoto.auto.presentation.features.auth.error.LoginErrorActivity;
import ua.branoto.auto.presentation.features.model.NotificationDataModel;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RouteActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public static final int $stable = 0;
    // It is volatile so that the double-checked creation in getComponentManager hands a fully
    // built manager to other threads.
    public volatile ActivityComponentManager componentManager;
    // It is set in initComponent only for a component-manager application and released in
    // onDestroy when it is non-null.
    public SavedStateHandleHolder activityComponent;
    // Guards the one-time creation of componentManager.
    public final Object lock = new Object();
    public boolean showWidgetDevices = false;

    public final ViewModelLazy viewModel;

    public RouteActivity() {
        addOnContextAvailableListener(new ContextListener(this, 0));
        FunctionReferenceFactory functionReferenceFactory = new FunctionReferenceFactory(this, 0);
        // In ViewModelLazy's parameter order, FunctionReferenceFactory selector 1 supplies the
        // store, selector 0 the factory and selector 2 the creation extras; nothing is created
        // until getValue is first called.
        this.viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(ReferralStore.class), new FunctionReferenceFactory(this, 1), functionReferenceFactory, new FunctionReferenceFactory(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's activity factory so that Hilt view models can be
        // created for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // API 31 and later use a different implementation of the same splash screen. It is
        // installed before initComponent, which is where super.onCreate runs.
        SplashScreen content = SplashScreen.installSplashScreen(this);
        initComponent(bundle);
        // The splash screen stays visible for as long as this condition returns true.
        content.setKeepOnScreenCondition(new FailureListener(2));
        BaseBundle extras = getIntent().getExtras();
        // Each extra is read with a null guard because the intent may carry no extras at all, and
        // a missing value becomes null or false.
        String deviceId = extras != null ? extras.getString("device_id") : null;
        BaseBundle extras2 = getIntent().getExtras();
        boolean forgotPassword = extras2 != null ? extras2.getBoolean("forgot_password") : false;
        BaseBundle extras3 = getIntent().getExtras();
        boolean widgetDevices = extras3 != null ? extras3.getBoolean("widget_devices") : false;
        ((ReferralStore) this.viewModel.getValue()).showWidgetDevices = widgetDevices;
        ReferralStore routeViewModel = (ReferralStore) this.viewModel.getValue();
        // Runs in the view model's scope, so the loader is cancelled when the view model is
        // cleared and not when the activity is recreated.
        BuildersKt.launch(ViewModelKt.getViewModelScope(routeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppVersionLoader(routeViewModel, null));
        final Timer timer = new Timer();
        final ViewModelTimerTask timerTask = new ViewModelTimerTask(routeViewModel);
        // The task runs once, after 500 ms, on the Timer's own background thread, and the finally
        // block cancels the timer so that its thread ends even if the task throws.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    timerTask.run();
                } finally {
                    timer.cancel();
                }
            }
        }, 500L);
        ((ReferralStore) this.viewModel.getValue()).deviceEvents.observe(this, new RouteObserver());
        // Runs in the activity's lifecycle scope with the intent's device id and forgot-password
        // flag, so unlike the version loader it is cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RouteLifecycleLauncher(this, deviceId, forgotPassword, null));
        BaseViewModel2 viewModel = (ReferralStore) this.viewModel.getValue();
        // LiveData delivers each failure to handleFailure only while this activity is at least
        // started.
        viewModel.failure.observe(this, failure -> handleFailure(failure));
        // Pass every widget provider to WidgetUpdater
        for (WidgetProvider widget : WidgetProvider.widgets) {
            WidgetUpdater.update(this, widget.providerClass, null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder component = this.activityComponent;
        if (component != null) {
            // The holder is null when the application was not a component manager, so there is
            // nothing to clear then.
            component.clear();
        }
    }

    /**
     * A failed version check leaves the launch screen for the login error screen, which retries
     * and then routes on by itself; the launch's device id, forgot-password flag and notification
     * data go along.
     */
    public final void handleFailure(Object failure) {
        Intent intent = new Intent(this, LoginErrorActivity.class);
        BaseBundle extras = getIntent().getExtras();
        // Once extras exist, device_id and forgot_password are always copied, as null and false
        // when absent, while notification_data is forwarded only when present.
        if (extras != null) {
            intent.putExtra("device_id", extras.getString("device_id"));
            intent.putExtra("forgot_password", extras.getBoolean("forgot_password"));
            NotificationDataModel notificationData = (NotificationDataModel) ((Bundle) extras).getParcelable("notification_data");
            if (notificationData != null) {
                intent.putExtra("notification_data", notificationData);
            }
        }
        startActivity(intent);
        // finish removes this activity from the back stack, so going back from the error screen
        // does not return here.
        finish();
    }

    public final ActivityComponentManager getComponentManager() {
        // The unsynchronised first check skips the lock after creation, and the second check
        // inside the lock stops two threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initComponent(Bundle bundle) {
        super.onCreate(bundle);
        // The activity component is set up only when the application is a component manager.
        // Otherwise activityComponent stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder component = getComponentManager().getSavedStateHandleHolder();
            this.activityComponent = component;
            if (component.isInvalid()) {
                this.activityComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
}
