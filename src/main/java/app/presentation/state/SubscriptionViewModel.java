/*
 * Drives the subscription and account-subscription screens. It keeps a ScreenState in viewState,
 * rewritten in retry loops from a fresh read, and posts events on E_2 fields. Several event fields
 * are the same E_2 objects under two names, so the account screen's names and the payment screen's
 * names share streams. The user's device count lives in selectedAmount, where null means the
 * subscription's own maximum. That count, selectedPayment and the loaded subscription decide which
 * event or flow onPurchaseClicked starts. Payment work is mostly forwarded to the PaymentDelegate,
 * whose selection callback names handleFailure.
 */
package app.presentation.state;

import android.app.Application;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;

import app.usecase.ClockProvider;
import app.device.event.DeviceEvent;
import app.dialog.BaseViewModel;
import app.view.ViewFinder;
import app.model.UserSubscriptionModel;
import app.network.LazyHolder;
import app.session.DeviceInitUseCase;
import app.subscription.model.SubscriptionMergedModel;
import app.subscription.payment.ActionHandler;
import app.subscription.payment.PaymentDelegate;
import app.subscription.payment.PaymentScreenCommands;
import app.subscription.payment.SubscriptionPaymentDelegate;
import app.support.ConfigStore;
import app.timeout2.TimedGapModel;
import app.provider.ValueProvider;

import distinct.w_2;

import U4.a_2;
import V4.i_2;

import ua.branoto.auto.domain.model.DefaultLongModel;
import ua.branoto.auto.domain.model.BranotoLongModel;
import ua.branoto.auto.domain.model.response.payment.AvailablePaymentModel;
import ua.branoto.auto.presentation.features.model.subscription.SubscriptionViewState;

public final class SubscriptionViewModel extends BaseViewModel implements PaymentScreenCommands {

    public final DeviceInitUseCase deviceInitUseCase;
    public final ValueProvider getProductsUseCase;
    public final ValueProvider loadSubscriptionUseCase;
    public final ValueProvider loadPaymentsUseCase;
    public final PaymentDelegate delegate;
    public final DeviceInitUseCase secondDeviceInitUseCase;
    public final ValueProvider resetUseCase;

    /**
     * Holds the current ScreenState; every update below rebuilds it with ScreenState.copy from the
     * value read in the same pass.
     */
    public final w_2 viewState;
    public final i5.o viewStateFlow;
    public final E_2 closeEvent;
    public final E_2 errorEvent;
    public final E_2 showPaymentEvent;
    public final E_2 showSubscriptionEvent;
    public final E_2 showLimitEvent;
    public final E_2 showLimitEventAlias;
    public final E_2 showRetryEvent;
    public final E_2 showRetryEventAlias;
    public final E_2 showConfirmEvent;
    public final E_2 showConfirmEventAlias;
    public final E_2 showDetailsEvent;
    public final E_2 showDetailsEventAlias;
    public final E_2 showAmountEvent;
    /** The settings service the individual payment amount is loaded through. */
    public final ServiceHolder apiProvider;

    /** Posted when the network is lost while the screen is open. */
    public final E_2 networkEvent = new E_2(1);

    // The account subscription screen's names for the same streams.
    /** The user's combined subscription state. */
    public final i5.o subscriptionState;
    /** Asks to confirm cancelling the subscription. */
    public final E_2 showCancelEvent;
    /** The subscription was ended. */
    public final E_2 showUnsubscribedEvent;
    /** Opens the change of the tariff plan. */
    public final E_2 navigateToChangeEvent;
    /** Opens support. */
    public final E_2 navigateToSupportEvent;
    /** Asks to continue after a failed or pending payment. */
    public final E_2 showContinueEvent;
    /** Asks to save the changes and pay. */
    public final E_2 showSaveAndPayEvent;
    /** Fewer devices chosen: shows the date the change takes effect (BranotoLongModel). */
    public final E_2 showDecreaseEvent;
    /** Fewer devices chosen and saved: shows the date the change takes effect. */
    public final E_2 showDecreaseSaveEvent;
    /**
     * Built with 0 and returned by getDefaultProvider. emitSubscriptionEvent reads a Boolean from
     * it to choose between its count check and the base behaviour.
     */
    public final StatusLevel amountProvider;

    public boolean isRetryPending;
    /**
     * The device count the user chose. Null means no change from maxDevicesCount, and updateAmount
     * sets it back to null when the choice equals that maximum.
     */
    public Integer selectedAmount;
    /**
     * Its getPriceFrom feeds canExtend. Where it may be null, getSubscriptionTitleRes and
     * prepareSubscription use 0.0 instead, and subscribeSelected does nothing.
     */
    public AvailablePaymentModel selectedPayment;

    public SubscriptionViewModel(Application application, ConfigStore configStore,
                                 ConfigStore analyticsStore, ClockProvider analyticsProvider,
                                 LazyHolder mainComponentManager,
                                 DeviceInitUseCase deviceInitUseCase, ValueProvider getProductsUseCase,
                                 ValueProvider getDashboardUseCase, ValueProvider getPaymentMethodUseCase,
                                 SubscriptionPaymentDelegate delegate,
                                 DeviceInitUseCase createDeviceUseCase, ValueProvider checkEmailUseCase) {
        super(application, configStore, analyticsStore, analyticsProvider, mainComponentManager);

        i_2.g("mainComponentManager", mainComponentManager);

        this.deviceInitUseCase = deviceInitUseCase;
        this.apiProvider = new ServiceHolder(mainComponentManager);
        this.getProductsUseCase = getProductsUseCase;
        this.loadSubscriptionUseCase = getDashboardUseCase;
        this.loadPaymentsUseCase = getPaymentMethodUseCase;
        this.delegate = delegate;
        this.secondDeviceInitUseCase = createDeviceUseCase;
        this.resetUseCase = checkEmailUseCase;

        // Starts with both leading flags and the last boolean false, count 0, and two ids that
        // getSubscriptionTitleRes can also return.
        w_2 viewState = i5.s_2.b(new ScreenState(
                false, false, 0,
                2132017198,
                2132017199,
                false
        ));
        this.viewState = viewState;
        viewStateFlow = new i5.o(viewState);

        closeEvent = new E_2(1);
        errorEvent = new E_2(1);
        showPaymentEvent = new E_2(1);
        showSubscriptionEvent = new E_2(1);
        showLimitEvent = new E_2(1);
        // Each alias is the same object as its source, so posting on either reaches observers of
        // both.
        showLimitEventAlias = showLimitEvent;
        showRetryEvent = new E_2(1);
        showRetryEventAlias = showRetryEvent;
        showConfirmEvent = new E_2(1);
        showConfirmEventAlias = showConfirmEvent;
        showDetailsEvent = new E_2(1);
        showDetailsEventAlias = showDetailsEvent;
        showAmountEvent = new E_2(1);

        amountProvider = new StatusLevel(this, 0);

        // The account screen's fields reuse the streams above. Cancel confirmation is
        // showConfirmEvent, unsubscribed is showSubscriptionEvent, continue is showRetryEvent and
        // save-and-pay is showPaymentEvent. The two decrease events are showDetailsEvent and
        // showLimitEvent; of these fields only navigateToChangeEvent is a new E_2.
        subscriptionState = userSubscriptionState;
        showCancelEvent = showConfirmEvent;
        showUnsubscribedEvent = showSubscriptionEvent;
        navigateToChangeEvent = new E_2(1);
        navigateToSupportEvent = supportEvents;
        showContinueEvent = showRetryEvent;
        showSaveAndPayEvent = showPaymentEvent;
        showDecreaseEvent = showDetailsEvent;
        showDecreaseSaveEvent = showLimitEvent;

        // The delegate gets the scope from Y_2.h(this) before its selection callback is set. That
        // callback is an ActionHandler naming this object's handleFailure by name and descriptor.
        delegate.attachScope(Y_2.h(this));
        delegate.setSelectionCallback(new ActionHandler(1, this,
                SubscriptionViewModel.class, "handleFailure",
                "handleFailure(Lua/branoto/auto/presentation/core/exception/Failure;)V", 0, 12));
        f5.w_2.p(Y_2.h(this), null,
                new NoOpCallbacks(this, null), 3);
    }

    @Override
    public final F_2 observeSuccess() {
        return delegate.observeSuccess();
    }

    @Override
    public final F_2 observeError() {
        return delegate.observeError();
    }

    @Override
    public final void onCancel() {
        delegate.onCancel();
    }

    public final void clear() {
        delegate.clear();
    }

    @Override
    public final a_2 getDefaultProvider() {
        return amountProvider;
    }

    /**
     * After the base class handles the failure, the screen state is rewritten from its latest
     * value through ScreenState.copy with false and zero arguments.
     */
    @Override
    public final void handleFailure(DeviceEvent failure) {
        i_2.g("failure", failure);
        super.handleFailure(failure);

        // retry until the state update is applied
        w_2 vs;
        Object prev;
        // The loop repeats while g returns false, and each pass rebuilds the copy from a fresh
        // read of viewState instead of reusing an earlier value.
        do {
            vs = viewState;
            prev = vs.getValue();
        } while (!vs.g(prev, ScreenState.copy((ScreenState) prev,
                false, false, 0, 0, 0, false, 0x1D)));
    }

    /**
     * Hands the subscription to the delegate first, then shows the chosen count or, with no
     * choice, maxDevicesCount. For example, selectedAmount null with a maximum of 5 shows 5, and
     * selectedAmount 3 shows 3. The title id is recomputed from the new subscription.
     */
    @Override
    public final void onSubscriptionLoaded(SubscriptionMergedModel userSubscription) {
        i_2.g("userSubscription", userSubscription);

        UserSubscriptionModel sub = userSubscription.userSubscriptionModel;
        delegate.setBilling(sub);

        w_2 vs;
        Object prev;
        int maxDevices = sub.maxDevicesCount;
        Integer sel;
        do {
            vs = viewState;
            prev = vs.getValue();
            // selectedAmount is read inside the loop so that a retry uses its current value.
            sel = selectedAmount;
        } while (!vs.g(prev, ScreenState.copy((ScreenState) prev,
                false, false,
                sel != null ? sel.intValue() : maxDevices,
                getSubscriptionTitleRes(sub),
                0, false, 0x33)));
    }

    /**
     * When amountProvider's Boolean is true, a chosen count must exist and is compared with
     * maxDevicesCount. A count of 7 against 5 posts showLimitEvent; 3 against 5, or an equal
     * count, posts showDetailsEvent with nextPaymentDate. When the Boolean is false the base class
     * handles it.
     */
    @Override
    public final void emitSubscriptionEvent() {
        Boolean shouldPay = (Boolean) amountProvider.b();
        if (shouldPay) {
            Integer sel = selectedAmount;
            i_2.d(sel);
            int amount = sel.intValue();
            UserSubscriptionModel sub = ((SubscriptionMergedModel)
                    userSubscriptionState.a.getValue())
                    .userSubscriptionModel;

            if (amount > sub.maxDevicesCount) {
                showLimitEvent.k(null);
            } else {
                BranotoLongModel renewDate = ((SubscriptionMergedModel)
                        userSubscriptionState.a.getValue())
                        .userSubscriptionModel.nextPaymentDate;
                showDetailsEvent.k(renewDate);
            }
        } else {
            super.emitSubscriptionEvent();
        }
    }

    @Override
    public final void checkAppState() {
        super.checkAppState();

        f5.w_2.p(Y_2.h(this), null,
                new EmailRegistrationViewModel(this, null), 3);
    }

    @Override
    public final void setLoading(boolean loading) {
        delegate.setLoading(loading);
    }

    @Override
    public final distinct.StateFlow getScreenState() {
        return delegate.getScreenState();
    }

    @Override
    public final void reset() {
        delegate.reset();
    }

    @Override
    public final void onNetworkStateChanged(boolean available) {
        // A restored network reruns the purchase flow; a lost one posts networkEvent with no
        // value.
        if (available) {
            onPurchaseClicked();
        } else {
            networkEvent.k(null);
        }
    }

    public final void updateAmount(a_2 amountFn) {
        UserSubscriptionModel sub = ((SubscriptionMergedModel)
                userSubscriptionState.a.getValue())
                .userSubscriptionModel;

        Integer sel = selectedAmount;
        if (sel == null) selectedAmount = sub.maxDevicesCount;

        // The count from amountFn is raised to at least individualMinimumDevices; with a minimum
        // of 2, a result of 1 becomes 2.
        selectedAmount = Math.max(((Number) amountFn.b()).intValue(),
                sub.individualMinimumDevices);

        // A choice equal to maxDevicesCount becomes null, so the state and later checks treat it
        // as no change. The screen then shows the count or the maximum, as in
        // onSubscriptionLoaded.
        if (selectedAmount == sub.maxDevicesCount) selectedAmount = null;

        w_2 vs;
        Object prev;
        int maxDevices = sub.maxDevicesCount;
        Integer newSel;
        do {
            vs = viewState;
            prev = vs.getValue();
            newSel = selectedAmount;
        } while (!vs.g(prev, ScreenState.copy((ScreenState) prev,
                false, false,
                newSel != null ? newSel.intValue() : maxDevices,
                getSubscriptionTitleRes(sub),
                0, false, 0x33)));
    }

    @Override
    public final void setEnabled(boolean enabled) {
        delegate.setEnabled(enabled);
    }

    /**
     * Captures the merged subscription before changing state, writes the state with its sixth
     * argument true, then starts IndividualCountRequester with the captured model.
     */
    public final void startPayment() {
        SubscriptionMergedModel merged = (SubscriptionMergedModel)
                userSubscriptionState.a.getValue();

        w_2 vs;
        Object prev;
        do {
            vs = viewState;
            prev = vs.getValue();
        } while (!vs.g(prev, ScreenState.copy((ScreenState) prev,
                false, false, 0, 0, 0, true, 0x1F)));

        f5.w_2.p(Y_2.h(this), null,
                new IndividualCountRequester(this, merged, null), 3);
    }

    public final void refreshPayments() {
        f5.w_2.p(Y_2.h(this), null,
                new IndividualPaymentAmountLoader(this, null), 3);
    }

    // string resource id for the current subscription state
    public final int getSubscriptionTitleRes(UserSubscriptionModel sub) {
        // Checks run in a fixed order and the first match wins. The order is: corporate,
        // individual with a DefaultLongModel next payment date, individual with a TimedGapModel
        // gap, a chosen count above the maximum, a chosen count below it, then a changeable plan
        // that canExtend rejects; otherwise the default id. A non-corporate plan with
        // selectedAmount 7 and maxDevicesCount 5 returns the same id as the DefaultLongModel case.
        AvailablePaymentModel pm = selectedPayment;
        boolean willExtend = sub.canExtend(pm != null ? pm.getPriceFrom() : 0.0);

        if (sub.isCorporate) return 2132017631;

        if (sub.isIndividual && sub.nextPaymentDate instanceof DefaultLongModel)
            return 2132017216;

        if (sub.isIndividual && sub.gapToDate instanceof TimedGapModel)
            return 2132017199;

        Integer sel = selectedAmount;
        int maxDevices = sub.maxDevicesCount;
        if (sel != null) {
            i_2.d(sel);
            if (sel.intValue() > maxDevices) return 2132017216;
        }
        if (sel != null) {
            i_2.d(sel);
            if (sel.intValue() < maxDevices) return 2132018051;
        }
        if (sub.isChangeable && !willExtend) return 2132017198;

        return 2132017199;
    }

    @Override
    public final F_2 observeLoading() {
        return delegate.observeLoading();
    }

    public final void onPurchaseClicked() {
        // A corporate plan only posts showSubscriptionEvent, and an individual plan with a
        // DefaultLongModel next payment date opens checkout.
        UserSubscriptionModel sub = ((SubscriptionMergedModel)
                userSubscriptionState.a.getValue())
                .userSubscriptionModel;

        if (sub.isCorporate) {
            showSubscriptionEvent.k(null);
            return;
        }

        if (sub.isIndividual && sub.nextPaymentDate instanceof DefaultLongModel) {
            openCheckout();
            return;
        }

        if (sub.isIndividual && sub.gapToDate instanceof TimedGapModel) {
            // Here devices equals selectedAmount whenever sel2 is non-null. With 3 devices in use,
            // a choice of 2 posts showAmountEvent(2) and a choice of 4 starts the payment; no
            // choice opens checkout.
            Integer sel = selectedAmount;
            int devices = sel != null ? sel.intValue() : sub.maxDevicesCount;
            Integer sel2 = selectedAmount;
            if (sel2 != null) {
                if (devices < sub.currentDevicesCount) {
                    showAmountEvent.k(sel2);
                } else {
                    startPayment();
                }
                return;
            }
            openCheckout();
            return;
        }

        // With no choice on a plan that cannot be changed, non-individual plans go to
        // prepareSubscription, which then posts showSubscriptionEvent. Individual plans open
        // checkout unless regular payment is enabled, in which case showConfirmEvent is posted.
        if (selectedAmount == null && !sub.isChangeable) {
            if (!sub.isIndividual) {
                prepareSubscription();
                return;
            }
            if (!sub.isRegularEnabled) {
                openCheckout();
                return;
            }
            showConfirmEvent.k(null);
            return;
        }

        // Reached with a choice or a changeable plan, and selectedPayment must be set, since
        // getPriceFrom is called on it. A true canExtend subscribes at once; otherwise a choice
        // starts the count change, and no choice posts showPaymentEvent.
        AvailablePaymentModel pm = selectedPayment;
        i_2.d(pm);
        if (sub.canExtend(pm.getPriceFrom())) {
            subscribeSelected();
        } else if (selectedAmount != null) {
            startPayment();
        } else {
            showPaymentEvent.k(null);
        }
    }

    public final void prepareSubscription() {
        // A plan that cannot be changed only posts showSubscriptionEvent. Unlike
        // onPurchaseClicked, a true canExtend below posts showPaymentEvent and a false one
        // subscribes.
        if (!((SubscriptionMergedModel) userSubscriptionState.a
                .getValue()).userSubscriptionModel.isChangeable) {
            showSubscriptionEvent.k(null);
            return;
        }

        UserSubscriptionModel sub = ((SubscriptionMergedModel)
                userSubscriptionState.a.getValue())
                .userSubscriptionModel;

        AvailablePaymentModel pm = selectedPayment;
        if (sub.canExtend(pm != null ? pm.getPriceFrom() : 0.0)) {
            showPaymentEvent.k(null);
        } else {
            subscribeSelected();
        }
    }

    public final void openCheckout() {
        f5.w_2.p(Y_2.h(this), null,
                new DevicesViewModel(this, null), 3);
    }

    public final void subscribeSelected() {
        // Does nothing without a chosen payment. Otherwise the state built from that payment and
        // its id is rendered before processing is switched on.
        AvailablePaymentModel pm = selectedPayment;
        if (pm == null) return;

        i_2.d(pm);
        SubscriptionViewState state = ViewFinder.buildState(pm, pm.getId());
        PaymentDelegate delegate = this.delegate;
        delegate.render(state);
        delegate.setProcessing(true);
    }

    @Override
    public final void refresh() {
        delegate.refresh();
    }

    /**
     * Sends the new individual device count (more or fewer devices than the subscription's
     * maximum) as the user's settings request.
     */
    public final Object changeIndividualCountUseCase(Object request, kotlin.coroutines.Continuation<? super app.coroutines.steps.DeferredAction<app.device.event.DeviceEvent, Object>> continuation) {
        // Uses deviceInitUseCase, not secondDeviceInitUseCase, and returns whatever execute
        // returns for the continuation.
        return app.session.DeviceInitUseCaseCallsKt.execute(this.deviceInitUseCase, request, (kotlin.coroutines.Continuation) continuation);
    }

    /** The count changed: processing ends and the payment amounts are loaded again. */
    public final void handleIndividualChange(Object result) {
        // Rewrites the state with its sixth argument false, the reverse of startPayment, before
        // reloading the payment amounts.
        w_2 vs;
        Object prev;
        do {
            vs = viewState;
            prev = vs.getValue();
        } while (!vs.g(prev, ScreenState.copy((ScreenState) prev, false, false, 0, 0, 0, false, 0x1F)));
        refreshPayments();
    }

    /** The individual payment amount arrived: the screen shows the payment. */
    public final void handleIndividualPaymentAmount(Object amount) {
        showPaymentEvent.k(amount);
    }

    // The account subscription screen's buttons.

    /** The main button: pay, subscribe or confirm, depending on the subscription. */
    public final void onActionButtonClick() {
        onPurchaseClicked();
    }

    /** The button a changeable subscription shows: opens the change of the plan. */
    public final void onSubscriptionDetailsClick() {
        navigateToChangeEvent.k(null);
    }

    /** The first button: prepares the subscription (payment or subscribe). */
    public final void onFirstButtonClick() {
        prepareSubscription();
    }

    /** The regular-payment row: opens the change of the plan. */
    public final void onRegularModeClick() {
        navigateToChangeEvent.k(null);
    }

    /** The minus icon: one device fewer. */
    public final void onFirstIconClick() {
        // The StatusLevel built with 1 is the function updateAmount reads the new count from, so
        // both the minimum clamp and the reset at maxDevicesCount apply.
        updateAmount(new StatusLevel(this, 1));
    }

    /** The plus icon: one device more. */
    public final void onSecondIconClick() {
        updateAmount(new StatusLevel(this, 2));
    }

    /** The device count shown: the chosen one, or the subscription's maximum. */
    final int currentAmount() {
        // Same rule as the state updates: with selectedAmount null and maxDevicesCount 5 this
        // returns 5.
        Integer sel = selectedAmount;
        if (sel != null) {
            return sel.intValue();
        }
        return ((SubscriptionMergedModel) userSubscriptionState.a.getValue()).userSubscriptionModel.maxDevicesCount;
    }
}
