/*
 * Holds the state and event streams shared by every screen's view model, and turns server results
 * into events. Each field ending in View is the same object as its source field, so a post through
 * k on the source reaches the observers BaseBindingFragment attaches to the View name. errorShown
 * is shared: once handleFailure or checkAppState sets it, NoticeEvent failures are dropped and
 * checkAppState stops asking for a restart. Subclasses adjust behaviour through the empty hooks
 * and by overriding requiresAuthorization, isObserveEnabled and getDefaultProvider.
 */
package app.dialog;

import android.app.Application;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;

import java.util.ArrayList;
import java.util.List;

import api.AppState;
import app.coroutines.steps.EmptyModel;
import app.device.event.NoticeEvent;
import app.di2.RepositoryProvider;
import app.messaging.FcmTokenEvent;
import app.network.LazyHolder;
import app.network.RepositoryEntryPoint;
import app.settings.SettingsViewModel;
import app.settings.state.CodesUiState;
import app.usecase.ClockProvider;
import app.subscription.model.SubscriptionMergedModel;
import app.support.ConfigStore;
import ua.branoto.auto.App;
import ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel;
import ua.branoto.auto.domain.model.response.user.InAppNotificationDataModel;
import ua.branoto.auto.domain.model.response.user.InAppNotificationModel;
import app.device.event.DeviceEvent;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;

public abstract class BaseViewModel extends androidx.lifecycle.a_2 {
    /**
     * Only ever set to true in this class, never back to false.
     */
    public boolean errorShown;
    /**
     * The fragment's W sets this to true after its observers are connected, and its M sets it to
     * false.
     */
    public boolean isViewActive;
    /**
     * Always ReturnFalseLambda.INSTANCE; emitSubscriptionEvent reads it through
     * getDefaultProvider.
     */
    public final ReturnFalseLambda defaultProvider;
    public final E_2 closeEvents;
    public final E_2 closeEventsView;
    public final E_2 deviceDetailsEvents;
    public final E_2 deviceDetailsEventsView;
    public final E_2 failureEvents;
    public final E_2 failureEventsView;
    public final F_2 finishEvents;
    public final F_2 finishEventsView;
    public final E_2 goBackEvents;
    public final E_2 goBackEventsView;
    public final E_2 inAppNotificationEvents;
    public final E_2 inAppNotificationEventsView;
    public final F_2 loadingEvents;
    public final F_2 loadingEventsView;
    public final E_2 navigationEvents;
    public final E_2 navigationEventsView;
    public final E_2 notificationDetailsEvents;
    public final E_2 notificationDetailsEventsView;
    /**
     * Always true here; subclasses change the behaviour by overriding isObserveEnabled, which
     * returns it.
     */
    public final boolean observeEnabled;
    public final E_2 recreateEvents;
    public final F_2 restartEvents;
    public final F_2 restartEventsView;
    public final E_2 sharingPeriodEvents;
    public final E_2 sharingPeriodEventsView;
    public final E_2 sharingPermissionsChangeEvents;
    public final E_2 sharingPermissionsChangeEventsView;
    public final E_2 sharingPermissionsViewEvents;
    public final E_2 sharingPermissionsViewEventsView;
    /**
     * Taken from sharedPrefs.subscriptionState() when sharedPrefs is given, otherwise built over
     * an empty SubscriptionMergedModel. The fragment reads a.getValue() from it in W.
     */
    public final i5.o userSubscriptionState;
    public final ConfigStore primaryProvider;
    public final ConfigStore secondaryProvider;
    /**
     * handleNotificationAction searches its devices list for device_details buttons.
     */
    public final CodesUiState userDevices;
    /** The in-app notification calls of the signed-in user; null without the main component. */
    public final NotificationUseCases notificationUseCases;
    public final E_2 webEventsView;

    public final E_2 supportScreenEvents;
    public final E_2 supportScreenEventsView;

    public final E_2 supportEvents;
    public final E_2 supportEventsView;

    public final E_2 tariffPlanEvents;
    public final E_2 tariffPlanEventsView;

    public final E_2 tariffChangeEvents;
    public final E_2 tariffChangeEventsView;

    public final E_2 themeEvents;
    public final E_2 themeEventsView;

    public final E_2 subscribeEvents;
    public final E_2 subscribeEventsView;

    public final E_2 webEvents;
    public final F_2 updateRequiredEventsView;

    /**
     * Set to true when the session has ended (an authorization failure): the screen then restarts
     * into login. The same object as updateRequiredEvents, whose true value restarts the app.
     */
    public final F_2<Boolean> failure;

    /** Posted when a screen loses its connection to the device or the server. */
    public final E_2 connectionLostEvent = new E_2(1);

    public final F_2 updateRequiredEvents;

    public BaseViewModel(Application application,
                         ConfigStore providerX,
                         ConfigStore providerY,
                         ClockProvider sharedPrefs,
                         LazyHolder clockGitRepo) {
        super(application);
        V4.i_2.g("application", application);
        this.primaryProvider = providerX;
        this.secondaryProvider = providerY;

        // Fetched once, through the RepositoryEntryPoint for clockGitRepo's instance and its
        // sessionProvider. If clockGitRepo is null, this stays null and device_details buttons
        // post nothing.
        this.userDevices = clockGitRepo != null ? (CodesUiState) ((RepositoryProvider) (RepositoryEntryPoint) T1.c.i(RepositoryEntryPoint.class,
                clockGitRepo.getInstance())).sessionProvider
                .get() : null;

        this.notificationUseCases = clockGitRepo != null ? new NotificationUseCases(clockGitRepo) : null;
        this.navigationEvents = new E_2(1);

        this.navigationEventsView = navigationEvents;

        this.failureEvents = new E_2(1);

        this.failureEventsView = failureEvents;
        this.finishEvents = new F_2();
        this.finishEventsView = finishEvents;
        this.loadingEvents = new F_2();

        this.loadingEventsView = loadingEvents;
        this.goBackEvents = new E_2(1);
        this.goBackEventsView = goBackEvents;
        this.closeEvents = new E_2(1);
        this.closeEventsView = closeEvents;
        this.updateRequiredEvents = new F_2();
        this.updateRequiredEventsView = updateRequiredEvents;
        this.failure = updateRequiredEvents;
        this.restartEvents = new F_2();
        this.restartEventsView = restartEvents;
        this.themeEvents = new E_2(1);
        this.themeEventsView = themeEvents;
        this.recreateEvents = new E_2(1);
        this.inAppNotificationEvents = new E_2(1);
        this.inAppNotificationEventsView = inAppNotificationEvents;
        // With sharedPrefs null, the screen starts from this empty SubscriptionMergedModel, which
        // the fragment's W passes to onSubscriptionLoaded.
        i5.w_2 initialState = i5.s_2.b(new SubscriptionMergedModel());
        this.userSubscriptionState = sharedPrefs != null ? sharedPrefs.subscriptionState() : new i5.o(initialState);
        this.webEvents = new E_2(1);
        this.webEventsView = webEvents;
        this.tariffPlanEvents = new E_2(1);
        this.tariffPlanEventsView = tariffPlanEvents;
        this.supportEvents = new E_2(1);
        this.supportEventsView = supportEvents;
        this.tariffChangeEvents = new E_2(1);
        this.tariffChangeEventsView = tariffChangeEvents;
        this.sharingPeriodEvents = new E_2(1);
        this.sharingPeriodEventsView = sharingPeriodEvents;
        this.sharingPermissionsViewEvents = new E_2(1);
        this.sharingPermissionsViewEventsView = sharingPermissionsViewEvents;
        this.deviceDetailsEvents = new E_2(1);
        this.deviceDetailsEventsView = deviceDetailsEvents;
        this.notificationDetailsEvents = new E_2(1);
        this.notificationDetailsEventsView = notificationDetailsEvents;
        this.sharingPermissionsChangeEvents = new E_2(1);
        this.sharingPermissionsChangeEventsView = sharingPermissionsChangeEvents;
        this.subscribeEvents = new E_2(1);
        this.subscribeEventsView = subscribeEvents;
        this.supportScreenEvents = new E_2(1);
        this.supportScreenEventsView = supportScreenEvents;

        // Started after every stream above exists, so SettingsFlowObserver can post to any of
        // them. defaultProvider, observeEnabled and pendingRequests are assigned only after this
        // line.
        f5.w_2.p(Y_2.h(this), null, new SettingsFlowObserver(this), 3);
        this.defaultProvider = ReturnFalseLambda.INSTANCE;
        this.observeEnabled = true;
        this.pendingRequests = new ArrayList<>();
    }

    public boolean requiresAuthorization() {
        // True for SettingsViewModel and its subclasses unless overridden; on its normal path,
        // checkAppState then starts InAppNotificationHandler.
        return this instanceof SettingsViewModel;
    }

    public void handleFailure(DeviceEvent failure) {
        V4.i_2.g("failure", failure);
        // A NoticeEvent is handled once per view model: the first one sets errorShown and starts
        // NotificationLoadingAction, and later ones are dropped. Any other failure goes to
        // failureEvents, which the fragment connects to its handleFailure.
        if (failure instanceof NoticeEvent) {
            if (this.errorShown) {
                return;
            }
            this.errorShown = true;
            f5.w_2.p(Y_2.h(this), null, new NotificationLoadingAction(this), 3);
            return;
        }
        this.failureEvents.k(failure);
    }

    /**
     * The handling of handleFailure, under the name the flow-result callers and their overrides
     * use. It does not go through handleFailure, so overriding one does not change the other.
     */
    public void handleFailure2(DeviceEvent failure) {
        V4.i_2.g("failure", failure);
        if (failure instanceof NoticeEvent) {
            if (this.errorShown) {
                return;
            }
            this.errorShown = true;
            f5.w_2.p(Y_2.h(this), null, new NotificationLoadingAction(this), 3);
            return;
        }
        this.failureEvents.k(failure);
    }

    public void onSubscriptionLoaded(SubscriptionMergedModel userSubscription) {
        V4.i_2.g("userSubscription", userSubscription);
    }

    public boolean isObserveEnabled() {
        return this.observeEnabled;
    }

    /**
     * With the default provider, b() gives FALSE and goBackEvents gets null. If getDefaultProvider
     * returns a provider yielding true, the post goes to subscribeEvents, which the fragment turns
     * into showUnsavedChangesDialog.
     */
    public void emitSubscriptionEvent() {
        (((Boolean) getDefaultProvider().b()).booleanValue() ? this.subscribeEvents : this.goBackEvents).k(null);
    }

    public void onIgnoredOperation(EmptyModel ignore) {
        V4.i_2.g("ignore", ignore);
    }

    /** A request's result that carries no data, whatever its declared type. */
    public void onIgnoredOperation(Object ignore) {
        // Other types are dropped. A call whose argument is statically an EmptyModel binds to the
        // other overload directly.
        if (ignore instanceof EmptyModel) {
            onIgnoredOperation((EmptyModel) ignore);
        }
    }

    public U4.a_2 getDefaultProvider() {
        return this.defaultProvider;
    }

    public final void handleNotificationAction(InAppNotificationButtonModel buttonModel, InAppNotificationModel notification) {
        V4.i_2.g("buttonModel", buttonModel);
        // Ordinal 1 dispatches on the action string, 2 sends that string to webEvents, and 3
        // starts SubmitNotificationRequest with it. Any other ordinal, or a null action, posts
        // nothing.
        int ordinal = buttonModel.getActionType()
                .ordinal();
        if (ordinal == 1) {

            String str = buttonModel.getAction();
            if (str != null) {
                // The switch compares the hash and then equals. An unlisted string, or one that
                // shares a hash but differs, falls through and posts nothing.
                switch (str.hashCode()) {
                    case -1854767153:
                        if (str.equals("support")) {
                            this.supportEvents.k(null);
                            return;
                        }
                        break;
                    case -1658040306:
                        if (str.equals("sharing_permissions_change")) {
                            InAppNotificationDataModel data = buttonModel.getData();
                            // Needs the button data's userDeviceId; without data or id nothing is
                            // posted. For example, data with userDeviceId "42" posts "42" to
                            // sharingPermissionsChangeEvents.
                            if ((data != null ? data.getUserDeviceId() : null) != null) {
                                E_2 events = this.sharingPermissionsChangeEvents;
                                String userDeviceId = data.getUserDeviceId();
                                V4.i_2.d(userDeviceId);
                                events.k(userDeviceId);
                                return;
                            }
                            return;
                        }
                        return;
                    case -1286655587:
                        if (str.equals("sharing_period_increase")) {
                            InAppNotificationDataModel data2 = buttonModel.getData();
                            if ((data2 != null ? data2.getUserDeviceId() : null) != null) {
                                E_2 events2 = this.sharingPeriodEvents;
                                String userDeviceId2 = data2.getUserDeviceId();
                                V4.i_2.d(userDeviceId2);
                                events2.k(userDeviceId2);
                                return;
                            }
                            return;
                        }
                        return;
                    case -1060374909:
                        // Unlike the two sharing cases above, this case reads getDeviceId, not
                        // getUserDeviceId.
                        if (str.equals("sharing_permissions_view")) {
                            InAppNotificationDataModel data3 = buttonModel.getData();
                            if ((data3 != null ? data3.getDeviceId() : null) != null) {
                                E_2 events3 = this.sharingPermissionsViewEvents;
                                String deviceId = data3.getDeviceId();
                                V4.i_2.d(deviceId);
                                events3.k(deviceId);
                                return;
                            }
                            return;
                        }
                        return;
                    case -1059080617:
                        // empty_view is listed but posts nothing.
                        if (str.equals("empty_view")) {
                            return;
                        }
                        return;
                    case -757923495:
                        if (str.equals("device_details")) {
                            InAppNotificationDataModel data4 = buttonModel.getData();
                            if ((data4 != null ? data4.getDeviceId() : null) != null) {
                                // The device is the first entry in userDevices.devices whose
                                // getId() passes V4.i_2.b against the button's device id. No
                                // userDevices, no list or no match posts nothing.
                                CodesUiState second = this.userDevices;
                                if (second != null) {
                                    List devices = second.devices;
                                    DeviceDataModel deviceDataModel = null;
                                    if (devices != null) {
                                        for (Object next : devices) {
                                            if (V4.i_2.b(((DeviceDataModel) next).getId(), data4.getDeviceId())) {
                                                deviceDataModel = (DeviceDataModel) next;
                                                break;
                                            }
                                        }
                                    }
                                    if (deviceDataModel == null) {
                                        return;
                                    }
                                    this.deviceDetailsEvents.k(deviceDataModel);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    case -563032798:
                        // tariff_plan_continue and individual_tariff_plan_pay both call
                        // onPaymentRequested, which does nothing unless overridden.
                        if (str.equals("tariff_plan_continue")) {
                            onPaymentRequested();

                            return;
                        }
                        return;
                    case -538029916:
                        if (str.equals("open_detail_notification")) {
                            InAppNotificationDataModel data5 = buttonModel.getData();
                            // The button data's notificationId comes first and the notification's
                            // own id is the fallback; with both null nothing is posted. The
                            // notification argument is read only in this case.
                            String notificationId = data5 != null ? data5.getNotificationId() : null;
                            if (notificationId == null) {
                                notificationId = notification != null ? notification.getNotificationId() : null;
                                if (notificationId == null) {
                                    return;
                                }
                            }
                            this.notificationDetailsEvents.k(notificationId);
                            return;
                        }
                        return;
                    case -159342264:
                        if (str.equals("individual_tariff_plan_pay_change")) {
                            // Four actions share tariffPlanEvents: this one, unsubscribe,
                            // individual_tariff_plan_pay_after_changes and tariff_plan.
                            this.tariffPlanEvents.k(null);
                            return;
                        }
                        return;
                    case 339285415:
                        if (str.equals("individual_tariff_plan_pay")) {
                            onPaymentRequested();
                            return;
                        }
                        return;
                    case 583281361:
                        if (str.equals("unsubscribe")) {
                            this.tariffPlanEvents.k(null);
                            return;
                        }
                        return;
                    case 636131051:
                        if (str.equals("tariff_plan_change")) {
                            this.tariffChangeEvents.k(null);
                            return;
                        }
                        return;
                    case 868018888:
                        if (str.equals("individual_tariff_plan_pay_after_changes")) {
                            this.tariffPlanEvents.k(null);
                            return;
                        }
                        return;
                    case 1777968860:
                        if (str.equals("support_screen")) {
                            this.supportScreenEvents.k(null);
                            return;
                        }
                        return;
                    case 1887625572:
                        if (str.equals("tariff_plan")) {
                            this.tariffPlanEvents.k(null);
                            return;
                        }
                        return;
                }
            }
        } else if (ordinal == 2) {
            String str2 = buttonModel.getAction();
            if (str2 != null) {
                // The action string itself is posted, and the fragment passes it to navigateToWeb.
                this.webEvents.k(str2);
                return;
            }
            return;
        } else if (ordinal == 3) {
            String str3 = buttonModel.getAction();
            if (str3 != null) {
                // SubmitNotificationRequest gets the action string and is started through f5.w_2.p
                // with Y_2.h(this), like the other launches in this class.
                f5.w_2.p(Y_2.h(this), null, new SubmitNotificationRequest(this, str3), 3);
                return;
            }
            return;
        } else {
            return;
        }
    }

    public void onViewModelCreated() {
    }

    public void checkAppState() {
        // Example: with sharedValue blank, observing enabled and errorShown false, the first call
        // sets errorShown and posts TRUE. A second call then takes the normal path, because
        // errorShown is now true.
        String value = AppState.sharedValue;
        // && binds tighter than ||. The normal path runs when value is non-null and isBlank(value) is
        // false, when observing is disabled, or when errorShown is already set.
        if (value != null && !kotlin.text.StringsKt.isBlank(value) || !isObserveEnabled() || this.errorShown) {
            // onAppUpdated fires only when KeyboardUtils.isEnabled(V()) differs from the stored
            // value. The new value is stored first, so each change triggers the call once.
            if (((App) V()).initialized != util.KeyboardUtils.isEnabled(V())) {
                ((App) V()).initialized = util.KeyboardUtils.isEnabled(V());
                onAppUpdated();
            }
            // Reached only on the normal path, after the keyboard check.
            if (requiresAuthorization()) {
                f5.w_2.p(Y_2.h(this), null, new InAppNotificationHandler(this), 3);
                return;
            }
            return;
        }
        // A missing or blank value asks for a restart only once
        this.errorShown = true;
        // The fragment observes updateRequiredEventsView with observeData, so this TRUE reaches
        // its restart handler.
        updateRequiredEvents.k(Boolean.TRUE);
    }

    /**
     * In-app notifications loaded for this screen: the first one is shown (showInAppNotification of
     * the fragment observes inAppNotificationEventsView); an empty list shows nothing.
     */
    public void handleInAppNotifications(List<?> notifications) {
        if (notifications != null && !notifications.isEmpty()) {
            // Entries after the first are not kept, and the first must be an
            // InAppNotificationModel or the cast throws.
            this.inAppNotificationEvents.k((InAppNotificationModel) notifications.get(0));
        }
    }

    /** The application context, for reading preferences and resources. */
    public android.content.Context getAppContext() {
        return getApplication();
    }

    /** Called when the screen is refreshed (pull to refresh or coming back to it). */
    public void onRefresh() {
    }

    /** The screen became visible (its onStart). */
    public void onStart() {
    }

    /** The screen is no longer visible (its onStop). */
    public void onStop() {
    }

    /** The app-state check a screen triggers (when it starts): the same as checkAppState. */
    public void onCheckAppState() {
        checkAppState();
    }

    public void onStartLoading() {
    }

    public void onPaymentRequested() {
    }

    public void onAppUpdated() {
    }

    public final void handleEvent(FcmTokenEvent event) {
        V4.i_2.g("event", event);
        // Nothing happens when isObserveEnabled is false. The scope is a new one over a fresh Job,
        // not Y_2.h(this) as used elsewhere in this class.
        if (isObserveEnabled()) {
            f5.w_2.p(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.JobKt.Job(null)), null, new RegisterPushToken(this, event), 3);
        }
    }

    public void onNetworkStateChanged(boolean connected) {
    }

    /** The screen came to the foreground again; nothing by default (the car screen reloads its commands). */
    public void onResume() {
    }

    public BaseViewModel(Application application,
                         ConfigStore providerX,
                         ConfigStore providerY,
                         ClockProvider sharedPrefs,
                         LazyHolder clockGitRepo,
                         int defaults) {
        // Each bit of defaults replaces one argument with null: 2 providerX, 4 providerY, 8
        // sharedPrefs and 0x10 clockGitRepo; bit 1 is ignored. For example, 0x18 drops sharedPrefs
        // and clockGitRepo, so userSubscriptionState starts empty and userDevices and
        // notificationUseCases are null.
        this(application, (defaults & 2) != 0 ? null : providerX, (defaults & 4) != 0 ? null : providerY,
                (defaults & 8) != 0 ? null : sharedPrefs, (defaults & 0x10) != 0 ? null : clockGitRepo);
    }

    public final ArrayList pendingRequests;
}
