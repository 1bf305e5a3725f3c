/*
 * Loads the user's current subscription and the available payment plans, then builds the plan list
 * shown when changing a subscription. The constructor wires the payment controller to this view
 * model's scope and an ActionCallback, then launches a subscription task and a plans task.
 * buildPaymentItems turns the payments into items, sorted only for free users, with a header for
 * the current plan at index 0. When the subscription changes, the controller is told and planState
 * is rebuilt from the stored payments. Every PaymentDelegate method forwards to the controller.
 */
package ua.branoto.auto.presentation.features.settings.subscription.change;

import android.app.Application;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import billing.PaymentUseCase;

import changesubscription.LoadPlansTask;
import changesubscription.LoadSubscriptionTask;
import changesubscription.PlansLoaded;
import changesubscription.PlansLoading;

import collectionutil.IterableUtils;
import collections.ListUtils;

import common.AccountUseCase;
import common.ErrorHandler;

import dispatchers.AppDispatchers;

import flow.MutableStateHolder;
import flow.ReadOnlyStateHolder;
import flow.StateHolder;
import flow.StateHolders;

import format.DateFormatter;

import items.CurrentSubscriptionItem;
import items.SubscriptionItems;

import java.util.ArrayList;
import java.util.List;

import logging.AppLogger;

import payment.PaymentController;
import payment.PaymentControllerImpl;
import payment.PaymentDelegate;

import scope.ScopeUtils;

import sorting.PaymentComparator;

import subscription.UserSubscription;

import ua.branoto.auto.domain.model.InfiniteLongModel;
import ua.branoto.auto.domain.model.BranotoLongModel;
import ua.branoto.auto.domain.model.response.payment.AvailablePaymentModel;

import U4.ActionCallback;

import util.Extensions;

import values.DateLongModel;

import viewmodel.BaseViewModel;

public final class ChangeSubscriptionViewModel extends BaseViewModel implements PaymentDelegate {
    public final PaymentUseCase paymentUseCase;
    public final AccountUseCase getSubscriptionUseCase;
    public final AccountUseCase resultUseCase;
    /**
     * This class never assigns availablePayments; onUserSubscriptionChanged treats null and empty
     * alike.
     */
    public List availablePayments;
    public final MutableStateHolder planState;
    public final ReadOnlyStateHolder planStateFlow;
    public final g0_2 errorEvent;
    public final g0_2 errorLiveData;
    public final g0_2 successEvent;
    public final g0_2 successLiveData;
    public final g0_2 loadingEvent;
    public final g0_2 dismissEvent;
    public final PaymentController subscriptionDelegate;

    public ChangeSubscriptionViewModel(Application application, AppDispatchers coroutineDispatchers, AppLogger logger, ErrorHandler errorHandler, AccountUseCase getSubscriptionUseCase, PaymentUseCase paymentUseCase, PaymentControllerImpl subscriptionDelegate, AccountUseCase resultUseCase) {
        super(application, coroutineDispatchers, logger, errorHandler, null, 16);
        this.getSubscriptionUseCase = getSubscriptionUseCase;
        this.paymentUseCase = paymentUseCase;
        this.subscriptionDelegate = subscriptionDelegate;
        this.resultUseCase = resultUseCase;
        MutableStateHolder state = StateHolders.create(PlansLoading.INSTANCE);
        this.planState = state;
        this.planStateFlow = new ReadOnlyStateHolder(state);
        this.errorEvent = new g0_2(1);
        this.errorLiveData = this.errorEvent;
        this.successEvent = new g0_2(1);
        this.successLiveData = this.successEvent;
        this.loadingEvent = new g0_2(1);
        this.dismissEvent = new g0_2(1);
        // Scope and callback are set on the controller before either task is launched, through the
        // concrete PaymentControllerImpl parameter, since the field is typed as the
        // PaymentController interface.
        subscriptionDelegate.scope = ScopeUtils.scopeOf(this);
        subscriptionDelegate.callback = new ActionCallback(12, this);
        // The two tasks are launched one after another without waiting, so their completion order
        // is not fixed here.
        Extensions.launchJob(ScopeUtils.scopeOf(this), null, new LoadSubscriptionTask(this, null), 3);
        Extensions.launchJob(ScopeUtils.scopeOf(this), null, new LoadPlansTask(this, null), 3);
    }

    // Maps the available payments to list items and puts a header describing the current subscription first.
    public final ArrayList buildPaymentItems(List list) {
        ReadOnlyStateHolder subscriptionState = userSubscription;
        // Free users get the list sorted with PaymentComparator(10); paying users keep the order
        // given.
        Iterable iterable = (Iterable) (((UserSubscription) subscriptionState.source.getValue()).isFree() ? ListUtils.sorted((Iterable) list, new PaymentComparator(10))
                : list);
        // The size only presizes the list of mapped items.
        int size = IterableUtils.sizeOrDefault(iterable);
        ArrayList mapped = new ArrayList<>(size);
        for (AvailablePaymentModel model : (Iterable<AvailablePaymentModel>) iterable) {
            // Every item is built with the same current tier, expiration and payment info, read
            // from the subscription holder.
            mapped.add(Extensions.toPaymentItem(model, ((UserSubscription) subscriptionState.source.getValue()).tier,
                    ((UserSubscription) subscriptionState.source.getValue()).expiration,
                    ((UserSubscription) subscriptionState.source.getValue()).paymentInfo));
        }
        // The result is copied into an ArrayList so a header can be inserted at index 0.
        ArrayList result = ListUtils.toArrayList(mapped);
        if (((UserSubscription) subscriptionState.source.getValue()).isFree()) {
            result.add(0, SubscriptionItems.FREE_HEADER);
        } else {
            String title = ((UserSubscription) subscriptionState.source.getValue()).title;
            BranotoLongModel expiration = ((UserSubscription) subscriptionState.source.getValue()).expiration;
            StringBuilder builder = new StringBuilder();
            builder.append(getAppContext().getString(ua.branoto.online.R.string.change_subscription_current_message));
            // An infinite expiration adds only the infinite text and skips the tier messages.
            if (expiration instanceof InfiniteLongModel) {
                builder.append(" " + getAppContext().getString(ua.branoto.online.R.string.subscription_infinite));
            } else {
                // A date expiration adds the formatted date; any other expiration type adds no
                // date text but still goes through the tier check.
                if (expiration instanceof DateLongModel) {
                    builder.append(" " + getAppContext()
                            .getString(ua.branoto.online.R.string.account_subscription_expire_to,
                            DateFormatter.formatDate(((DateLongModel) expiration).timestamp, null, 3)));
                }
                StateHolder source = subscriptionState.source;
                int tier = ((UserSubscription) source.getValue()).tier;
                // The decrease message goes to tiers below 10 or from 20 up, and the increase
                // message only to tiers 20 to 39. Tier 5 gets decrease only, 15 gets neither, 25
                // gets decrease and increase, and 45 gets decrease only.
                if (10 > tier || tier >= 20) {
                    builder.append(getAppContext().getString(ua.branoto.online.R.string.change_subscription_current_message_decrease));
                    int currentTier = ((UserSubscription) source.getValue()).tier;
                    if (20 <= currentTier && currentTier < 40) {
                        builder.append(getAppContext().getString(ua.branoto.online.R.string.change_subscription_current_message_increase));
                    }
                }
            }
            // The header text is the current-message string followed by whatever parts were
            // appended above.
            result.add(0, new CurrentSubscriptionItem(title, builder.toString()));
        }
        return result;
    }

    /**
     * The payment members below pass each call straight to subscriptionDelegate with no extra
     * logic.
     */
    @Override
    public final i0_2 getPaymentEvent() {
        return this.subscriptionDelegate.getPaymentEvent();
    }

    @Override
    public final void startPayment() {
        this.subscriptionDelegate.startPayment();
    }

    @Override
    public final void clearPayment() {
        this.subscriptionDelegate.clear();
    }

    @Override
    public final void onUserSubscriptionChanged(UserSubscription userSubscription) {
        // Base handling runs first, then the controller receives the new subscription before the
        // list is rebuilt with it.
        super.onUserSubscriptionChanged(userSubscription);
        this.subscriptionDelegate.updateSubscription(userSubscription);
        List list = this.availablePayments;
        // A null or empty payments list leaves planState as it is, for example still PlansLoading
        // before plans arrive.
        if (list == null || list.isEmpty()) {
            return;
        }
        List list2 = this.availablePayments;
        // The list is rebuilt from scratch each time, including a fresh header for the new
        // subscription.
        this.planState.setValue(new PlansLoaded(buildPaymentItems(list2)));
    }

    @Override
    public final void reload() {
        // Reload only relaunches the plans task; the subscription is not fetched again here.
        Extensions.launchJob(ScopeUtils.scopeOf(this), null, new LoadPlansTask(this, null), 3);
    }

    @Override
    public final void setPaymentProcessing(boolean enabled) {
        this.subscriptionDelegate.setPaymentProcessing(enabled);
    }

    @Override
    public final StateHolder getPaymentState() {
        return this.subscriptionDelegate.getPaymentState();
    }

    @Override
    public final void cancelPayment() {
        this.subscriptionDelegate.cancelPayment();
    }

    @Override
    public final void setPaymentEnabled(boolean enabled) {
        this.subscriptionDelegate.setPaymentEnabled(enabled);
    }

    @Override
    public final i0_2 getPaymentResult() {
        return this.subscriptionDelegate.getPaymentResult();
    }

    @Override
    public final void finishPayment() {
        this.subscriptionDelegate.finishPayment();
    }
}
