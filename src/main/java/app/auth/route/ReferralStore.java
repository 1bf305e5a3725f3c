package app.auth.route;

import androidx.lifecycle.E_2;

import app.dialog.BaseViewModel2;
import app.main.di.MainComponentSuspendFunction;
import app.request.RequestExecutor;
import app.work.AddDeviceFlowMapper;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ua.branoto.auto.domain.model.response.app.AppVersioningModel;

/**
 * View model of the launch screen (RouteActivity). Two things must both have happened before it
 * decides where the app goes: the backend has answered the version check (AppVersionLoader stores
 * appVersion) and the splash has been shown for its minimum time (ViewModelTimerTask sets ready).
 * Whichever comes second calls onReady, which publishes the route in repository; RouteActivity
 * collects it and opens the login screen, the update screen or the widget devices. A failed
 * check goes to handleFailure and from there to RouteActivity's failure observer.
 */
public final class ReferralStore extends BaseViewModel2 {
    /**
     * The version check call (AppComponentImpl.provideApiService).
     */
    public final MainComponentSuspendFunction mainComponent;
    public final RequestExecutor sessionExecutor;
    public final RequestExecutor settingsExecutor;
    /**
     * Set from the launch intent's widget_devices extra: the user came from a widget's "choose
     * devices" action.
     */
    public boolean showWidgetDevices;
    public volatile boolean ready;
    public volatile AppVersioningModel appVersion;
    /**
     * The route, null until onReady has decided it.
     */
    public final MutableStateFlow<SplashRouteModel> repository = StateFlowKt.MutableStateFlow(null);
    /**
     * Fires once the route is decided, so the splash screen can go.
     */
    public final E_2 deviceEvents = new E_2(1);

    public ReferralStore(MainComponentSuspendFunction mainComponent, RequestExecutor sessionExecutor, RequestExecutor settingsExecutor) {
        super(null);
        this.mainComponent = mainComponent;
        this.sessionExecutor = sessionExecutor;
        this.settingsExecutor = settingsExecutor;
    }

    /**
     * Decides the route once both the version and the minimum splash time are there; does
     * nothing before that. A version below the backend's minimum sends the user to the update
     * screen; otherwise the login screen opens, and with it the widget devices when the launch
     * asked for them. A missing minimum version needs no update.
     */
    public final synchronized void onReady() {
        AppVersioningModel version = this.appVersion;
        if (version == null || !this.ready || this.repository.getValue() != null) {
            return;
        }
        String minimumVersion = version.getMinimumVersion();
        SplashRouteModel route;
        if (minimumVersion != null && AddDeviceFlowMapper.requiresUpdate(minimumVersion)) {
            route = new SplashRouteModel(false, true, false, 5);
        } else {
            route = new SplashRouteModel(true, false, this.showWidgetDevices, 2);
        }
        this.repository.setValue(route);
        // onReady may run on the splash timer's thread, so the event is posted to the main thread.
        this.deviceEvents.postValue(route);
    }

    @Override
    public final boolean isProceedAllowed() {
        return false;
    }
}
