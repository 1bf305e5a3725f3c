/*
 * Holds the settings screen state and its open events, and relays subscription and payment calls
 * to a payment controller. The constructor seeds the UI state from the stored user data, wraps it
 * for observation, hands the controller a scope and a failure callback, and starts a device
 * coroutine. onSubscriptionLoaded folds each loaded subscription into the state with a
 * compare-and-set loop, and checkAppState and onAppUpdated start more coroutines. Each event is
 * exposed twice, as a mutable field used to emit and an open field holding the same object.
 */
package app.settings;

import android.app.Application;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;

import app.analytics.Analytics;

import app.usecase.ClockProvider;

import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.di.ComponentHolder;

import app.dialog.BaseViewModel;

import app.lang.ObjectUtils;

import app.model.UserDataModel;
import app.model.UserSettingsModel;

import app.network.LazyHolder;

import phone.PhoneNumberUtils;

import app.request.RequestExecutor;

import V4.Intrinsics;

import app.session.DeviceInitUseCase;

import app.subscription.model.SubscriptionDeviceSlotModel;
import app.subscription.model.SubscriptionMergedModel;

import app.subscription.payment.SubscriptionCallbacks;
import app.subscription.payment.SubscriptionPaymentController;
import app.subscription.payment.SubscriptionStateProvider;

import app.support.ConfigStore;

import distinct.GeozoneStateLiveData;
import distinct.MutableStateFlow;
import distinct.SharedFlowKt;
import distinct.StateFlow;

import java.util.Collection;
import java.util.Iterator;

public final class SettingsViewModel extends BaseViewModel implements SubscriptionStateProvider {
    public final RequestExecutor accountUseCase;
    /** The devices the last load gave (SettingsCallbackAdapter case 4 stores them). */
    public final DevicesHolder devicesHolder = new DevicesHolder();
    /** The user's subscription as the device sync keeps it (the account menu reads whether it is active). */
    public final SubscriptionSource subscriptionRepository;
    /** The user settings last received (null before the first); new ones are compared against it. */
    public app.model.UserSettingsModel lastUserSettings;
    public final DeviceInitUseCase deviceUseCase;
    /**
     * Each mutable event field and its matching open field point to the same E_2; the mutable one
     * is used to emit, as SettingsClickListener does with k(null).
     */
    public final E_2 mutableOpenAccount;
    public final E_2 mutableOpenDelete;
    public final E_2 mutableOpenDevices;
    public final E_2 mutableOpenLogout;
    public final E_2 mutableOpenNotifications;
    public final E_2 mutableOpenSubscription;
    public final E_2 mutableOpenSupport;
    public final SubscriptionCallbacks mainComponentManager;
    public final DeviceInitUseCase notificationUseCase;
    public UserSettingsModel settingsRepository;
    public final ComponentHolder subscriptionUseCase;
    public final Analytics userPreferences;
    public final E_2 openAccount;
    public final E_2 openDelete;
    public final E_2 openDevices;
    public final E_2 openLogout;
    public final E_2 openNotifications;
    public final E_2 openSubscription;
    public final E_2 openSupport;
    /**
     * Current SettingsUiState; onSubscriptionLoaded replaces it by compare-and-set.
     */
    public final MutableStateFlow uiState;
    /**
     * Wrapper over uiState, built once in the constructor.
     */
    public final GeozoneStateLiveData uiStateFlow;

    public SettingsViewModel(Application app, ConfigStore sessionConfig, ConfigStore settingsConfig, ClockProvider errorMessageParser, RequestExecutor noticesUseCase, LazyHolder mainComponentManager, ComponentHolder subscriptionUseCase, Analytics userPreferences, DeviceInitUseCase deviceUseCase, RequestExecutor accountUseCase, DeviceInitUseCase notificationUseCase, SubscriptionPaymentController mainComponent) {
        super(app, sessionConfig, settingsConfig, errorMessageParser, mainComponentManager);
        // Checked after super, which has already received the value.
        Intrinsics.checkNotNullParameter("mainComponentManager", mainComponentManager);
        this.subscriptionUseCase = subscriptionUseCase;
        // Takes the subscription state flow from the component once, at construction; the
        // account-menu branch of SettingsClickListener reads its current value.
        this.subscriptionRepository = new SubscriptionSource(subscriptionUseCase.mainComponent.getStateFlow());
        this.userPreferences = userPreferences;
        this.deviceUseCase = deviceUseCase;
        this.accountUseCase = accountUseCase;
        this.notificationUseCase = notificationUseCase;
        this.mainComponentManager = mainComponent;
        E_2 openAccountEvent = new E_2(1);
        this.mutableOpenAccount = openAccountEvent;
        this.openAccount = openAccountEvent;
        E_2 openSupportEvent = new E_2(1);
        this.mutableOpenSupport = openSupportEvent;
        this.openSupport = openSupportEvent;
        E_2 openDevicesEvent = new E_2(1);
        this.mutableOpenDevices = openDevicesEvent;
        this.openDevices = openDevicesEvent;
        E_2 openNotificationsEvent = new E_2(1);
        this.mutableOpenNotifications = openNotificationsEvent;
        this.openNotifications = openNotificationsEvent;
        E_2 openSubscriptionEvent = new E_2(1);
        this.mutableOpenSubscription = openSubscriptionEvent;
        this.openSubscription = openSubscriptionEvent;
        E_2 openLogoutEvent = new E_2(1);
        this.mutableOpenLogout = openLogoutEvent;
        this.openLogout = openLogoutEvent;
        E_2 openDeleteEvent = new E_2(1);
        this.mutableOpenDelete = openDeleteEvent;
        this.openDelete = openDeleteEvent;
        UserDataModel user = noticesUseCase.getUserData();
        // Initial state: formatted phone and the email from stored user data, email counted as
        // confirmed, sharing hidden, notifications 0, no subscription name and both subscription
        // flags false.
        this.uiState = SharedFlowKt.createMutableStateFlow(new SettingsUiState(PhoneNumberUtils.format(user.phone), user.email, true, false, 0, null, false, false));
        this.uiStateFlow = new GeozoneStateLiveData(this.uiState);
        // Stops the controller's loading, then gives the controller and its delegate the same
        // scope from Y_2.h(this).
        mainComponent.stopLoading();
        CoroutineScope scope = Y_2.h(this);
        mainComponent.scope = scope;
        mainComponent.delegate.attachScope(scope);
        // Routes the controller's selection callbacks to this model's handleFailure through the
        // adapter.
        mainComponent.selectionListener = new SettingsCallbackAdapter(1, this, SettingsViewModel.class, "handleFailure", "handleFailure(Lua/branoto/auto/presentation/core/exception/Failure;)V", 0, 2);
        // Starts the device flow coroutine once per view model, at construction.
        BuildersKt.launch(Y_2.h(this), null, new DeviceFlowLauncher(this, null), 3);
    }

    @Override
    public F_2 observeSelected() {
        // This and the other controller-facing methods below forward straight to the payment
        // controller.
        return this.mainComponentManager.observeSelected();
    }

    @Override
    public F_2 observeSuccess() {
        return this.mainComponentManager.observeSuccess();
    }

    @Override
    public F_2 observeError() {
        return this.mainComponentManager.observeError();
    }

    @Override
    public void onCancel() {
        this.mainComponentManager.onCancel();
    }

    @Override
    public void onCleared() {
        this.mainComponentManager.clear();
    }

    @Override
    public void onSubscriptionLoaded(SubscriptionMergedModel userSubscription) {
        Intrinsics.checkNotNullParameter("userSubscription", userSubscription);
        // Hands the billing part to the controller before the UI state is recomputed.
        this.mainComponentManager.setBilling(userSubscription.userSubscriptionModel);
        MutableStateFlow mutableStateFlow;
        Object value;
        SettingsUiState state;
        boolean hasGap;
        // Retries until the updated state is stored without a concurrent change in between.
        do {
            // Mask 159 keeps phone, email, both booleans and notifications from the current value
            // and replaces only the subscription name and the gap flag.
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
            state = (SettingsUiState) value;
            // Recomputed on each retry from the same loaded subscription, so a retry only re-reads
            // the current state.
            Iterable slots = (Iterable) userSubscription.slotWithDevices;
            hasGap = false;
            // An empty collection is skipped and leaves hasGap false; an iterable that is not a
            // Collection is always iterated.
            if (!(slots instanceof Collection) || !((Collection) slots).isEmpty()) {
                Iterator iterator = slots.iterator();
                while (iterator.hasNext()) {
                    // The first slot whose device ObjectUtils.isEmpty reports stops the scan; for
                    // example slots [device, empty, device] stop at the second.
                    if (ObjectUtils.isEmpty(((SubscriptionDeviceSlotModel) iterator.next()).device)) {
                        hasGap = true;
                        break;
                    }
                }
            }
        } while (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy$default(state, null, null, false, false, 0, userSubscription.renvaRioModel.name, hasGap, 159)));
    }

    @Override
    public void checkAppState() {
        super.checkAppState();
        // After the base check, three independent coroutines start on each app-state check.
        BuildersKt.launch(Y_2.h(this), null, new SetFlagFalseContinuation(this, null), 3);
        BuildersKt.launch(Y_2.h(this), null, new DevicesLoader(this, null), 3);
        BuildersKt.launch(Y_2.h(this), null, new FailureObserver(this, null), 3);
    }

    @Override
    public void onAppUpdated() {
        // Launches one coroutine and does not call the base implementation.
        BuildersKt.launch(Y_2.h(this), null, new SetFlagTrueContinuation(this, null), 3);
    }

    @Override
    public void reset() {
        this.mainComponentManager.reset();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.mainComponentManager.setEnabled(enabled);
    }

    @Override
    public void setLoading(boolean loading) {
        this.mainComponentManager.setLoading(loading);
    }

    @Override
    public F_2 observeLoading() {
        return this.mainComponentManager.observeLoading();
    }

    @Override
    public void refresh() {
        this.mainComponentManager.refresh();
    }

    @Override
    public StateFlow getScreenState() {
        return this.mainComponentManager.getScreenState();
    }

    @Override
    public void onPaymentRequested() {
        this.mainComponentManager.requestPayment();
    }
}
