/*
 * Gives screens a shared base that ties a fragment to a BaseViewModel and a binding. K creates the
 * view model and then the binding. W runs the subclass setup, starts collecting the view model's
 * subscription state and connects the event streams in observeViewModel. Only then does it mark
 * the view model active and hand it the current subscription value. U and V pair up: U registers
 * with EventBus, runs checkAppState and may bind a close action into the activity, and V undoes
 * the registration and the binding.
 */
package app.dialog;

import app.account.FragmentAction;
import app.account.settings.ArgsProviderBinder;
import app.auth.emailcode.RegistrationUiHandler;
import app.car.info.FunctionObserver;
import app.device.convert.BackPressedUtils;
import app.messaging.FcmTokenEvent;
import app.sharesms.CallbackHandler;
import app.subscription.model.SubscriptionMergedModel;
import app.util.AppHelpers;
import app.util.NavUtils;
import app.util.NavigationUtils;
import app.device.event.DeviceEvent;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.E_2;
import androidx.lifecycle.Y_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseBindingFragment<T> extends androidx.fragment.app.t_2 {
    public G0.a_2 binding;
    /**
     * Holds the last dialog from showFailureDialog, which cancels the stored one before replacing
     * it.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;
    public androidx.appcompat.app.AlertDialog resultLauncher;
    /**
     * Set in K; every method here that reads it stops at V4.i_2.m and the throw null after it
     * while it is still null.
     */
    public BaseViewModel viewModel;
    public final androidx.fragment.app.n_2 activityLauncher;

    public BaseBindingFragment() {
        androidx.fragment.app.n_2 registerForActivityResult = Z(new ScreenResultCallback(19), new E_2(3));
        this.activityLauncher = registerForActivityResult;
    }

    @Override
    public void I(Context context) {
        V4.i_2.g("context", context);
        super.I(context);
        // hasBackPressHandler is false unless a subclass overrides it; only then is a callback
        // running RegistrationUiHandler(23, this) added to the activity's dispatcher, with this
        // fragment passed alongside.
        if (hasBackPressHandler()) {
            androidx.activity.OnBackPressedDispatcher dispatcher = a0().getOnBackPressedDispatcher();
            V4.i_2.f("<get-onBackPressedDispatcher>(...)", dispatcher);
            BackPressedUtils.addBackPressedCallback(dispatcher, this, new RegistrationUiHandler(23, this));
        }
    }

    @Override
    public final void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
        // J is final, so subclasses put their create-time work in onAfterCreate, which runs after
        // super.J.
        onAfterCreate();
    }

    @Override
    public final View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        V4.i_2.g("inflater", inflater);
        // The view model is created before the binding, so createBinding may already read
        // viewModel.
        this.viewModel = createViewModel();
        G0.a_2 createBinding = createBinding();
        this.binding = createBinding;
        // createBinding must not return null, since c() is called on its result directly;
        // BaseSpannableFragment checks instead.
        return createBinding.c();
    }

    @Override
    public void M() {
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel == null) {
            V4.i_2.m("viewModel");
            throw null;
        }
        // W sets this back to true once a new view is wired, so the flag is true only between W
        // and M.
        baseViewModel.isViewActive = false;
        this.P = true;
        this.binding = null;
    }

    @Override
    public void R() {
        this.P = true;
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel == null) {
            V4.i_2.m("viewModel");
            throw null;
        }
    }

    @Override
    public final void S() {
        this.P = true;
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel == null) {
            V4.i_2.m("viewModel");
            throw null;
        }
    }

    @Override
    public void U() {
        this.P = true;
        // Paired with EventBus.getDefault().unregister(this) in V. Keep the two calls symmetric so
        // the fragment is not registered twice or left registered.
        EventBus.getDefault().register(this);
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel == null) {
            V4.i_2.m("viewModel");
            throw null;
        }
        // Each U reruns the view model's app-state check, which can request a restart, call
        // onAppUpdated or start in-app notification loading.
        baseViewModel.checkAppState();
        // The close action is bound only when hasBackPressHandler is true and the activity
        // implements ArgsProviderBinder.
        if (hasBackPressHandler()) {
            androidx.fragment.app.w_2 activity = a0();
            ArgsProviderBinder binder = null;
            if (activity instanceof ArgsProviderBinder) {
                binder = (ArgsProviderBinder) activity;
            }
            if (binder != null) {
                binder.bind(new CloseScreenAction(this, 0));
            }
        }
    }

    @Override
    public void V() {
        this.P = true;
        EventBus.getDefault().unregister(this);
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel == null) {
            V4.i_2.m("viewModel");
            throw null;
        }
        baseViewModel.onStartLoading();
        androidx.fragment.app.w_2 activity = a0();

        ArgsProviderBinder binder = null;
        if (activity instanceof ArgsProviderBinder) {
            binder = (ArgsProviderBinder) activity;
        }
        if (binder != null) {
            // bind(null) runs whether or not hasBackPressHandler is true, unlike the bind in U, so
            // it clears whatever action is on the binder.
            binder.bind(null);
        }
    }

    @Override
    public final void W(View view) {
        V4.i_2.g("view", view);
        // When binding is null, initViews and then onBindingReady are skipped, but the observers
        // below are still set up.
        if (this.binding != null) {
            initViews();
            onBindingReady();
            BaseViewModel baseViewModel = this.viewModel;
            if (baseViewModel == null) {
                V4.i_2.m("viewModel");
                throw null;
            }
        }
        BaseViewModel baseViewModel2 = this.viewModel;
        if (baseViewModel2 == null) {
            V4.i_2.m("viewModel");
            throw null;
        }
        // LifecycleFlowCollector receives this fragment and userSubscriptionState, and is started
        // before observeViewModel.
        f5.w_2.p(Y_2.f(this), null, new LifecycleFlowCollector(this, baseViewModel2.userSubscriptionState, null, this), 3);
        observeViewModel();
        BaseViewModel baseViewModel3 = this.viewModel;
        if (baseViewModel3 == null) {
            V4.i_2.m("viewModel");
            throw null;
        }
        // isViewActive turns true only after all observers are connected. The current subscription
        // value is passed straight to onSubscriptionLoaded, so the view model gets it at once, on
        // top of what the collector delivers.
        baseViewModel3.isViewActive = true;
        baseViewModel3.onSubscriptionLoaded((SubscriptionMergedModel) baseViewModel3.userSubscriptionState.a.getValue());
    }

    public abstract G0.a_2 createBinding();

    public abstract BaseViewModel createViewModel();

    public abstract void initViews();

    public boolean hasBackPressHandler() {
        return false;
    }

    public void ensureAuthorized() {
        // Closes the screen when there is nothing left to pop
        if (!T1.c.g(this).popBackStack()) {
            NavUtils.closeScreen(this);
        }
    }

    public void showFailureDialog(DeviceEvent failure) {
        s2.b_2 builder = BackPressedUtils.createFailureDialog(failure, b0());
        // If createFailureDialog gives null for this failure, nothing changes and the earlier
        // dialog stays. Otherwise the earlier one is cancelled first, so at most one failure
        // dialog is held.
        if (builder != null) {
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.cancel();
            }
            this.progressDialog = builder.c();
        }
    }

    public void onLoadingChanged(boolean z) {
    }

    public void onAfterCreate() {
    }

    public void onSubscriptionStateChanged(SubscriptionMergedModel state) {
        V4.i_2.g("state", state);
    }

    public void onBindingReady() {
    }

    /**
     * EventBus delivers this on the main thread, and only while registered, that is, between U and
     * V. handleEvent then starts RegisterPushToken only when isObserveEnabled() is true.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FcmTokenEvent fcmTokenEvent) {
        V4.i_2.g("event", fcmTokenEvent);
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            baseViewModel.handleEvent(fcmTokenEvent);
        } else {
            V4.i_2.m("viewModel");
            throw null;
        }
    }

    // Connects the view model's event streams to the screen's actions
    public void observeViewModel() {
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel == null) {
            V4.i_2.m("viewModel");
            throw null;
        }

        // Each handler is built from this fragment, BaseBindingFragment.class, a target method
        // name and its JVM descriptor as strings, and a trailing number that differs among
        // handlers of the same class here.
        DeviceFlowActions u5 = new DeviceFlowActions(0,
                this,
                BaseBindingFragment.class,
                "goBack",
                "goBack()V",
                0,
                1);

        // observeAction takes the streams the view model posts with k(null), such as goBack,
        // tariff, support and subscribe. observeEvent takes the streams whose posts carry a value,
        // such as an id, a string or a model. observeData takes the four F_2 fields.
        NavigationUtils.observeAction(this, baseViewModel.goBackEventsView, u5);

        NavigationUtils.observeAction(this, baseViewModel.closeEventsView, new CloseScreenAction(this, 1));

        NavigationUtils.observeEvent(this,
                baseViewModel.navigationEventsView,
                new CallbackHandler(1, this, BaseBindingFragment.class, "showMessageDialog", "showMessageDialog(Ljava/lang/String;)V", 0, 17));

        // updateRequiredEventsView is the object checkAppState posts TRUE to, so a blank app state
        // reaches the restart handler here.
        NavigationUtils.observeData(this, baseViewModel.finishEventsView, new CallbackHandler(1, this, BaseBindingFragment.class, "finishOk", "finishOk(Z)V", 0, 18));
        NavigationUtils.observeData(this, baseViewModel.loadingEventsView, new CallbackHandler(1, this, BaseBindingFragment.class, "showLoading", "showLoading(Z)V", 0, 19));
        NavigationUtils.observeData(this, baseViewModel.updateRequiredEventsView, new CallbackHandler(1, this, BaseBindingFragment.class, "restart", "restart(Z)V", 0, 20));

        NavigationUtils.observeData(this,
                baseViewModel.restartEventsView,
                new CallbackHandler(1, this, BaseBindingFragment.class, "restartWithBundle", "restartWithBundle(Landroid/os/Bundle;)V", 0, 21));

        NavigationUtils.observeEvent(this,
                baseViewModel.themeEventsView,
                new CallbackHandler(1, this, BaseBindingFragment.class, "changeTheme", "changeTheme(Lua/branoto/auto/presentation/features/ui/ThemeType;)V", 0, 22));

        NavigationUtils.observeEvent(this,
                baseViewModel.inAppNotificationEventsView,
                new CallbackHandler(1, this, BaseBindingFragment.class, "showInAppNotification", "showInAppNotification(Lua/branoto/auto/domain/model/response/user/InAppNotificationModel;)V", 0, 23));

        // These six streams, down to webEventsView, are fed by handleNotificationAction with ids
        // from the button data, a DeviceDataModel found in userDevices, or the web action string.
        NavigationUtils.observeEvent(this,
                baseViewModel.sharingPeriodEventsView,
                new CallbackHandler(1, this, BaseBindingFragment.class, "navigateToSharingPeriodChange", "navigateToSharingPeriodChange(Ljava/lang/String;)V", 0, 10));

        NavigationUtils.observeEvent(this,
                baseViewModel.sharingPermissionsChangeEventsView,
                new CallbackHandler(1, this, BaseBindingFragment.class, "navigateToSharingPermissionsChange", "navigateToSharingPermissionsChange(Ljava/lang/String;)V", 0, 11));

        NavigationUtils.observeEvent(this,
                baseViewModel.notificationDetailsEventsView,
                new CallbackHandler(1, this, BaseBindingFragment.class, "navigateInAppNotificationDetails", "navigateInAppNotificationDetails(Ljava/lang/String;)V", 0, 12));

        NavigationUtils.observeEvent(this,
                baseViewModel.deviceDetailsEventsView,
                new CallbackHandler(1, this, BaseBindingFragment.class, "navigateToSharingDeviceDetails", "navigateToSharingDeviceDetails(Lua/branoto/auto/presentation/features/model/DeviceDataModel;)V", 0, 13));

        NavigationUtils.observeEvent(this,
                baseViewModel.sharingPermissionsViewEventsView,
                new CallbackHandler(1, this, BaseBindingFragment.class, "navigateToSharingPermissionsView", "navigateToSharingPermissionsView(Ljava/lang/String;)V", 0, 14));

        NavigationUtils.observeEvent(this,
                baseViewModel.webEventsView,
                new CallbackHandler(1, this, BaseBindingFragment.class, "navigateToWeb", "navigateToWeb(Ljava/lang/String;)V", 0, 15));

        NavigationUtils.observeAction(this,
                baseViewModel.recreateEvents,
                new FragmentAction(0, this, BaseBindingFragment.class, "recreateView", "recreateView()V", 0, 27));

        // handleNotificationAction posts to tariffPlanEvents for four action strings and to
        // tariffChangeEvents for one.
        NavigationUtils.observeAction(this,
                baseViewModel.tariffPlanEventsView,
                new FragmentAction(0,
                        this,
                        BaseBindingFragment.class,
                        "navigateToSubscription",
                        "navigateToSubscription()V",
                        0,
                        28));

        NavigationUtils.observeAction(this,
                baseViewModel.tariffChangeEventsView,
                new FragmentAction(0,
                        this,
                        BaseBindingFragment.class,
                        "navigateToChangeSubscription",
                        "navigateToChangeSubscription()V",
                        0,
                        29));

        NavigationUtils.observeAction(this,
                baseViewModel.supportEventsView,
                new DeviceFlowActions(0,
                        this,
                        BaseBindingFragment.class,
                        "showSupportDialog",
                        "showSupportDialog()V",
                        0,
                        0));

        // emitSubscriptionEvent also feeds this stream when the view model's default provider
        // yields true; otherwise it goes to goBackEventsView.
        NavigationUtils.observeAction(this,
                baseViewModel.subscribeEventsView,
                new DeviceFlowActions(0,
                        this,
                        BaseBindingFragment.class,
                        "showUnsavedChangesDialog",
                        "showUnsavedChangesDialog()V",
                        0,
                        2));

        NavigationUtils.observeAction(this,
                baseViewModel.supportScreenEventsView,
                new DeviceFlowActions(0,
                        this,
                        BaseBindingFragment.class,
                        "navigateToSupportScreen",
                        "navigateToSupportScreen()V",
                        0,
                        3));

        CallbackHandler failureHandler = new CallbackHandler(1, this, BaseBindingFragment.class, "handleFailure", "handleFailure(Lua/branoto/auto/presentation/core/exception/Failure;)V", 0, 16);
        // This stream is connected by hand, through e with z() and a FunctionObserver over the
        // handleFailure handler, instead of through NavigationUtils. It gets every failure that is
        // not a NoticeEvent from handleFailure or handleFailure2.
        androidx.lifecycle.E_2 failureEvents = baseViewModel.failureEventsView;
        V4.i_2.g("liveData", failureEvents);
        failureEvents.e(z(), new FunctionObserver(1, failureHandler));
    }

    public final void showExitConfirmation() {
        // Three resource ids and two SupportLinkClickListener instances, told apart by 0 and 1,
        // fill the dialog. The result of builder.c() is not stored, so unlike showFailureDialog
        // nothing cancels an earlier one.
        s2.b_2 builder = AppHelpers.createDialogBuilder(b0());
        builder.j(2132018107);
        builder.h(2132018437, new SupportLinkClickListener(this, 0));
        builder.e(2132017948, new SupportLinkClickListener(this, 1));
        builder.c();
    }
}
