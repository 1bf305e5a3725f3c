/*
 * Drives the account subscription details screen by holding an AccountSubscriptionState in
 * stateFlow, exposed read-only through viewState, and a pending device count in selectedDevices,
 * where null means no change from the subscription. onUserSubscription, the slider handler,
 * failures and confirmation each replace that state with a copied value in a compare-and-set retry
 * loop. Every payment-handler override forwards to the SubscriptionPaymentDelegate in flow. The
 * constructor hands that delegate the view model scope and a callback before it launches
 * LoadSubscriptionTask. The main button runs onContinueClicked, which picks an event, opens
 * payment, confirms a change or shows payment details from the subscription flags, the balance and
 * the selection.
 */
package ua.branoto.auto.presentation.features.settings.subscription.details;

import android.app.Application;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import accountsubscription.AccountSubscriptionFunction;
import accountsubscription.AccountSubscriptionState;
import accountsubscription.ConfirmChangeTask;
import accountsubscription.LoadSubscriptionTask;
import accountsubscription.OpenPaymentTask;
import accountsubscription.RefreshPaymentTask;
import accountsubscription.ReloadSubscriptionTask;

import base.BaseSubscriptionViewModel;

import callback.SubscriptionCallback;

import component.MainComponentManager;

import extensions.CommonExtensions;

import failure.Failure;

import app.provider.ValueProvider;

import payment.SubscriptionPaymentDelegate;
import payment.SubscriptionPaymentHandler;
import payment.SubscriptionViewStateMapper;

import plan.IndividualPlan;

import preferences.PreferenceStorage;

import repository.SessionStorage;
import repository.SubscriptionRepository;

import resources.ResourceManager;

import scopes.ViewModelScopes;

import state.EventFlow;
import state.MutableState;
import state.ReadOnlyState;
import state.StateFlows;

import subscription.UserSubscription;

import ua.branoto.auto.domain.model.IndividualLongModel;
import ua.branoto.auto.domain.model.BranotoLongModel;
import ua.branoto.auto.domain.model.response.payment.AvailablePaymentModel;
import ua.branoto.auto.presentation.features.model.subscription.SubscriptionViewState;

import usecase.SubscriptionUseCase;

public final class AccountSubscriptionViewModel extends BaseSubscriptionViewModel implements SubscriptionPaymentHandler {
    /**
     * Every state change below re-reads this value and retries compareAndSet until no other update
     * got in between. viewState wraps the same state for readers.
     */
    public final MutableState stateFlow;
    public final ReadOnlyState viewState;
    /**
     * Payment delegate that all payment-handler overrides forward to. The constructor sets its
     * scope and callback.
     */
    public final SubscriptionPaymentDelegate flow;
    public final g0_2 errorEvent;
    public final g0_2 retryEvent;
    public final g0_2 paymentEvent;
    public final g0_2 changeEvent;
    public final g0_2 removeEvent;
    public final g0_2 removeEventRef;
    public final g0_2 resumeEvent;
    public final g0_2 resumeEventRef;
    public final g0_2 confirmEvent;
    public final g0_2 confirmEventRef;
    public final g0_2 payEvent;
    public final g0_2 payEventRef;
    public final g0_2 deviceEvent;
    public final SubscriptionRepository navigator;
    public final SubscriptionUseCase loadSubscription;
    public final SubscriptionUseCase cancelSubscription;
    public final SubscriptionUseCase changeSubscription;
    public final SubscriptionRepository router;
    public final SubscriptionUseCase devicesUseCase;
    /**
     * Device count picked on the slider, or null when it equals the subscription's own
     * deviceCount. Every reader falls back to subscription.deviceCount on null.
     */
    public Integer selectedDevices;
    /**
     * Offer whose getPriceFrom feeds the balance checks. While it is null those checks use 0.0 and
     * showPaymentDetails returns without doing anything.
     */
    public AvailablePaymentModel availablePayment;
    public boolean pendingSubmit;
    public final AccountSubscriptionFunction paymentRequired;

    public AccountSubscriptionViewModel(Application application, ResourceManager resourceManager, PreferenceStorage preferenceStorage, SessionStorage sessionStorage, MainComponentManager mainComponentManager, SubscriptionRepository navigator,
                                        SubscriptionUseCase loadSubscription, SubscriptionUseCase cancelSubscription, SubscriptionUseCase changeSubscription, SubscriptionViewStateMapper viewStateMapper, SubscriptionRepository router, SubscriptionUseCase devicesUseCase) {
        super(application, resourceManager, preferenceStorage, sessionStorage, mainComponentManager);
        this.navigator = navigator;
        this.loadSubscription = loadSubscription;
        this.cancelSubscription = cancelSubscription;
        this.changeSubscription = changeSubscription;
        this.flow = viewStateMapper;
        this.router = router;
        this.devicesUseCase = devicesUseCase;

        // The initial state shows a device count of 0 with the change and continue labels until
        // onUserSubscription supplies real values.
        this.stateFlow = StateFlows.mutable(new AccountSubscriptionState(false, false, 0, ua.branoto.online.R.string.account_subscription_change, ua.branoto.online.R.string.account_subscription_continue, false));
        this.viewState = new ReadOnlyState(stateFlow);

        this.errorEvent = new g0_2(1);
        this.retryEvent = new g0_2(1);
        this.paymentEvent = new g0_2(1);
        this.changeEvent = new g0_2(1);
        this.removeEvent = new g0_2(1);
        this.removeEventRef = removeEvent;
        this.resumeEvent = new g0_2(1);
        this.resumeEventRef = resumeEvent;
        this.confirmEvent = new g0_2(1);
        this.confirmEventRef = confirmEvent;
        this.payEvent = new g0_2(1);
        this.payEventRef = payEvent;
        this.deviceEvent = new g0_2(1);

        this.paymentRequired = new AccountSubscriptionFunction(this, 0);

        // The delegate gets its scope and callback here, before LoadSubscriptionTask is launched
        // on the same view model scope.
        viewStateMapper.scope = ViewModelScopes.get(this);
        viewStateMapper.callback = new SubscriptionCallback(22, this);
        CommonExtensions.launch(ViewModelScopes.get(this), null, new LoadSubscriptionTask(this, null), 3);
    }

    @Override
    public final void onConfirmDialogResult(boolean deviceOnly) {
        // A true answer re-runs onContinueClicked against the current subscription and selection.
        // Otherwise k is called on closeEvent, which the base class provides.
        if (deviceOnly) {
            onContinueClicked();
        } else {
            closeEvent.k(null);
        }
    }

    @Override
    public final ValueProvider getPaymentRequired() {
        return paymentRequired;
    }

    @Override
    public final void onFailure(Failure failure) {
        // The base class handles the failure first. The state is then replaced by a copy of itself
        // built from fixed arguments, with no dependence on the subscription.
        super.onFailure(failure);
        // retry until the state update is applied atomically
        Object current;
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, AccountSubscriptionState.copy((AccountSubscriptionState) current, false, false, 0, 0, 0, false, 29)));
    }

    @Override
    public final void onUserSubscription(UserSubscription subscription) {
        // The delegate receives the new subscription before the state is recomputed. The shown
        // count is the pending selection if there is one, else the subscription's deviceCount, and
        // the label comes from onButtonText.
        flow.setSubscription(subscription);
        Object current;
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, AccountSubscriptionState.copy((AccountSubscriptionState) current, false, false, selectedDevices != null ? selectedDevices.intValue() : subscription.deviceCount, onButtonText(subscription), 0, false, 51)));
    }

    @Override
    public final void onPayClicked() {
        // When payment is required, a count above the current deviceCount goes to removeEvent, and
        // anything else sends the subscription price to payEvent. Example: with deviceCount 3, a
        // selection of 5 uses removeEvent, while a selection of 2 or none uses payEvent.
        if ((Boolean) paymentRequired.get()) {
            int count = selectedDevices != null ? selectedDevices.intValue() : ((UserSubscription) subscriptionState.source.getValue()).deviceCount;
            if (count > ((UserSubscription) subscriptionState.source.getValue()).deviceCount) {
                removeEvent.k(null);
            } else {
                BranotoLongModel price = ((UserSubscription) subscriptionState.source.getValue()).price;
                payEvent.k(price);
            }
        } else {
            super.onPayClicked();
        }
    }

    @Override
    public final void onRefresh() {
        super.onRefresh();
        // After the base refresh, ReloadSubscriptionTask runs on the view model scope.
        CommonExtensions.launch(ViewModelScopes.get(this), null, new ReloadSubscriptionTask(this, null), 3);
    }

    @Override
    public final i0_2 getPaymentData() {
        return flow.getPaymentData();
    }

    @Override
    public final void confirmPayment() {
        flow.confirmPayment();
    }

    @Override
    public final void clearPayment() {
        flow.clear();
    }

    @Override
    public final EventFlow getPaymentEvents() {
        return flow.getPaymentEvents();
    }

    @Override
    public final void onPaymentSheetShown(boolean visible) {
        flow.onPaymentSheetShown(visible);
    }

    @Override 
    public final i0_2 getPaymentStatus() {
        return flow.getPaymentStatus();
    }

    public final void refreshPayment() {
        CommonExtensions.launch(ViewModelScopes.get(this), null, new RefreshPaymentTask(this, null), 3);
    }

    public final void showPaymentDetails() {
        // Without a known offer there is nothing to show, so neither the view state nor the active
        // flag changes.
        if (availablePayment == null) return;
        SubscriptionViewState model = CommonExtensions.toSubscriptionViewState(availablePayment, availablePayment.getId());
        // The view state is set before the payment is marked active.
        flow.setViewState(model);
        flow.setPaymentActive(true);
    }

    public final void onSliderChanged(AccountSubscriptionFunction slider) {
        UserSubscription subscription = (UserSubscription) subscriptionState.source.getValue();
        if (selectedDevices == null) {
            selectedDevices = subscription.deviceCount;
        }
        // The slider value is raised to at least minDeviceCount, and a result equal to deviceCount
        // clears the selection. Example: deviceCount 3, minimum 2, slider 1 gives 2, which is
        // kept; slider 3 gives null, so the state shows 3 again.
        selectedDevices = Math.max(((Number) slider.get()).intValue(), subscription.minDeviceCount);
        if (selectedDevices != null && selectedDevices == subscription.deviceCount) selectedDevices = null;
        Object current;
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, AccountSubscriptionState.copy((AccountSubscriptionState) current, false, false, selectedDevices != null ? selectedDevices.intValue() : subscription.deviceCount, onButtonText(subscription), 0, false, 51)));
    }

    public final void onContinueClicked() {
        g0_2 trigger;
        UserSubscription subscription = (UserSubscription) subscriptionState.source.getValue();
        // The branches are checked in order, so requiresSupport wins over everything else. An
        // active subscription with an IndividualLongModel price always opens payment, whatever the
        // selection.
        if (subscription.requiresSupport) {
            trigger = changeEvent;
        } else if (subscription.isActive && (subscription.price instanceof IndividualLongModel)) {
            openPayment();
            return;
        } else if (subscription.isActive && (subscription.plan instanceof IndividualPlan)) {
            // With a selection below usedDeviceCount, for example 2 chosen while 3 are in use,
            // deviceEvent gets the selection. Any other selection is confirmed, and with no
            // selection payment opens.
            int countToSave = selectedDevices != null ? selectedDevices.intValue() : subscription.deviceCount;
            if (selectedDevices != null) {
                if (countToSave < subscription.usedDeviceCount) {
                    deviceEvent.k(selectedDevices);
                } else {
                    startConfirm();
                }
                return;
            }
            openPayment();
            return;
        } else if (selectedDevices != null || subscription.hasTariff) {
            AvailablePaymentModel payment = availablePayment;
            // Enough balance for the offer's starting price shows the payment details. Otherwise a
            // pending selection is confirmed, and with neither, paymentEvent is used.
            if (subscription.hasEnoughBalance(payment != null ? payment.getPriceFrom() : 0.0d)) {
                showPaymentDetails();
                return;
            } else if (selectedDevices != null) {
                startConfirm();
                return;
            } else {
                trigger = paymentEvent;
            }
        } else if (!subscription.isActive) {
            onNoPlanClicked();
            return;
        } else if (subscription.canResume) {
            trigger = confirmEvent;
        } else {
            openPayment();
            return;
        }
        trigger.k(null);
    }

    public final void onNoPlanClicked() {
        UserSubscription subscription = (UserSubscription) subscriptionState.source.getValue();
        // Without a tariff, changeEvent is used. With one, enough balance uses paymentEvent and
        // too little shows the payment details, which is the reverse of the balance branch in
        // onContinueClicked.
        if (!subscription.hasTariff) {
            changeEvent.k(null);
            return;
        }
        UserSubscription subscription2 = (UserSubscription) subscriptionState.source.getValue();
        AvailablePaymentModel payment = availablePayment;
        if (subscription2.hasEnoughBalance(payment != null ? payment.getPriceFrom() : 0.0d)) {
            paymentEvent.k(null);
            return;
        }
        showPaymentDetails();
    }

    @Override
    public final void onPaymentDismissed() {
        flow.onPaymentDismissed();
    }

    @Override
    public final void onPaymentFinished(boolean visible) {
        flow.onPaymentFinished(visible);
    }

    @Override
    public final void onProceed() {
        flow.onProceed();
    }

    public final void openPayment() {
        CommonExtensions.launch(ViewModelScopes.get(this), null, new OpenPaymentTask(this, null), 3);
    }

    public final void startConfirm() {
        // The subscription is captured before the state update, and ConfirmChangeTask receives
        // that same snapshot after the state's last flag is set to true.
        UserSubscription subscription = (UserSubscription) subscriptionState.source.getValue();
        Object current;
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, AccountSubscriptionState.copy((AccountSubscriptionState) current, false, false, 0, 0, 0, true, 31)));
        CommonExtensions.launch(ViewModelScopes.get(this), null, new ConfirmChangeTask(this, subscription, null), 3);
    }

    // Picks the label of the main button for the current subscription and selection
    public final int onButtonText(UserSubscription subscription) {
        boolean enoughMoney = subscription.hasEnoughBalance(availablePayment != null ? availablePayment.getPriceFrom() : 0.0d);
        // Checks run in order: support first, then an active individual plan, then the selection
        // against deviceCount. Example: with an active, non-individual price and plan and
        // deviceCount 3, a selection of 5 gives the individual pay label, a selection of 2 gives
        // save changes, and no selection gives change only when a tariff exists and the balance is
        // short.
        if (subscription.requiresSupport) {
            return ua.branoto.online.R.string.dialog_call_support;
        }
        if (!subscription.isActive || !(subscription.price instanceof IndividualLongModel)) {
            if (subscription.isActive && (subscription.plan instanceof IndividualPlan)) return ua.branoto.online.R.string.account_subscription_continue;
            if (selectedDevices != null && selectedDevices > subscription.deviceCount) {
                return ua.branoto.online.R.string.account_subscription_individual_pay;
            }
            if (selectedDevices != null && selectedDevices < subscription.deviceCount) {
                return ua.branoto.online.R.string.save_changes;
            }
            if (subscription.hasTariff && !enoughMoney) {
                return ua.branoto.online.R.string.account_subscription_change;
            }
            return ua.branoto.online.R.string.account_subscription_continue;
        }
        // Only an active subscription with an IndividualLongModel price reaches this label.
        return ua.branoto.online.R.string.account_subscription_individual_pay;
    }

}
