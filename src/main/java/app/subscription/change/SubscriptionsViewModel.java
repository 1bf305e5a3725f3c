/*
 * Backs the subscription-change screen. At construction it starts loading the user's subscription
 * and the available payment options. Once options are known, it builds the item list — a header or
 * an empty marker followed by one view state per option — and publishes it as the screen state.
 * Checkout work such as loading, errors, billing, cancel and reset is forwarded to the
 * SubscriptionViewModel passed in. Load results come back through handleSubscriptionLoaded and
 * handlePayments, and each reset outcome starts a new reload.
 */
package app.subscription.change;

import android.app.Application;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;

import app.coroutines.BuildersKt;
import app.dialog.BaseViewModel;
import app.parcel.SubscriptionEmptyState;
import app.parcel.SubscriptionHeader;
import app.parcel.SubscriptionItem;
import app.session.DeviceInitUseCase;
import app.subscription.model.SubscriptionMergedModel;
import app.subscription.payment.ActionHandler;
import app.subscription.payment.PaymentScreenCommands;
import app.subscription.payment.SubscriptionPresenter;
import app.subscription.payment.SubscriptionViewModel;
import app.support.ConfigStore;
import app.usecase.ClockProvider;
import app.provider.ValueProvider;
import distinct.GeozoneStateLiveData;
import distinct.MutableStateFlow;
import distinct.SharedFlowKt;
import distinct.StateFlow;
import app.view.ViewFinder;
import collections.CollectionUtils;
import collections.CollectionsKt;
import comparators.ItemComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ua.branoto.auto.domain.model.EmptyLongModel;
import ua.branoto.auto.domain.model.BranotoLongModel;
import ua.branoto.auto.domain.model.response.payment.AvailablePaymentModel;

import w3.NavUtils;
import app.timeout2.TimedLongModel;
import V4.Intrinsics;

public final class SubscriptionsViewModel extends BaseViewModel implements payment.PaymentViewModel {

    /**
     * Null until the payments load delivers; while it is null or empty, a loaded subscription
     * publishes no list.
     */
    public List availablePayments;
    public final E_2 mutableNavigation;
    public final E_2 mutableSelected;
    public final E_2 mutableSubscriptions;
    public final GeozoneStateLiveData stateHolder;
    public final DeviceInitUseCase subscriptionUseCase;
    public final ValueProvider paymentUseCase;
    public final DeviceInitUseCase paymentsUseCase;
    /**
     * Screen state source, created from ShareDeviceViewModel.INSTANCE; it receives a new
     * SubscriptionListState each time the list is rebuilt.
     */
    public final MutableStateFlow mutableScreenState;
    /**
     * Receives all the checkout calls forwarded by the overrides below.
     */
    public final SubscriptionPresenter subscriptionDelegate;
    public final E_2 navigation;
    public final E_2 subscriptions;
    public final E_2 selected;

    /**
     * Wires the delegate and the event objects, then launches the subscription reload and the
     * payments load. handlePayments rebuilds with whatever subscription state is current, and a
     * later subscription result rebuilds the list again.
     */
    public SubscriptionsViewModel(Application application, ConfigStore textSetManager, ConfigStore customVisibility, ClockProvider clockProvider, DeviceInitUseCase deviceInfoUseCase, ValueProvider userSettingUseCase, SubscriptionViewModel checkout, DeviceInitUseCase paymentUseCase) {
        super(application, textSetManager, customVisibility, clockProvider, null, 16);
        this.subscriptionUseCase = deviceInfoUseCase;
        this.paymentUseCase = userSettingUseCase;
        this.subscriptionDelegate = checkout;
        this.paymentsUseCase = paymentUseCase;
        MutableStateFlow screenStateFlow = SharedFlowKt.create(ShareDeviceViewModel.INSTANCE);

        this.mutableScreenState = screenStateFlow;
        this.stateHolder = new GeozoneStateLiveData(screenStateFlow);
        this.mutableSubscriptions = new E_2(1);
        this.subscriptions = this.mutableSubscriptions;
        // This single instance serves as mutableSelected, selected and selectDeviceEvent.
        final E_2 mutableLiveData = new E_2(1);
        this.mutableSelected = mutableLiveData;
        this.selected = mutableLiveData;
        // navigation gets its own instance, which subscriptionDetailsEvent shares;
        // mutableNavigation is a separate object.
        this.mutableNavigation = new E_2(1);
        this.navigation = new E_2(1);
        this.uiState = this.stateHolder;
        this.selectDeviceEvent = this.selected;
        this.subscriptionDetailsEvent = this.navigation;
        // dialogConfirmEvent becomes the same object as changeEmailEvent, which its field
        // initializer has already set, because initializers run before this body.
        this.dialogConfirmEvent = this.changeEmailEvent;
        checkout.setScope(Y_2.h(this));
        // Navigation reported by the checkout delegate is routed to this view model's
        // handleFailure.
        checkout.setOnNavigate((kotlin.jvm.functions.Function1) new ActionHandler(1, this, SubscriptionsViewModel.class, "handleFailure", "handleFailure(Lua/branoto/auto/presentation/core/exception/Failure;)V", 0, 4));

        // Both loads start as soon as the view model exists, and neither waits for the other.
        BuildersKt.launch(Y_2.h(this), null, new ReloadStateCoroutine(this, null), 3);

        BuildersKt.launch(Y_2.h(this), null, new PaymentsLoadCoroutine(this, null), 3);
    }

    /**
     * This and the other overrides that call subscriptionDelegate pass straight through, so the
     * checkout state lives in the delegate.
     */
    @Override
    public final F_2 observeSuccess() {
        return this.subscriptionDelegate.observeSuccess();
    }

    @Override
    public final F_2 observeError() {
        return this.subscriptionDelegate.observeError();
    }

    @Override
    public final void onCancel() {
        this.subscriptionDelegate.onCancel();
    }

    @Override
    public final void clearSubscriptions() {
        this.subscriptionDelegate.clear();
    }

    /**
     * Billing always goes to the delegate. The list is rebuilt only when options are known, so a
     * subscription that arrives first publishes nothing until handlePayments calls in again.
     */
    @Override
    public final void onSubscriptionLoaded(SubscriptionMergedModel subscriptionMerged) {
        Intrinsics.checkParameterNotNull("userSubscription", subscriptionMerged);
        this.subscriptionDelegate.setBilling(subscriptionMerged.userSubscriptionModel);
        Collection collection = (Collection) this.availablePayments;
        if (collection != null && !collection.isEmpty()) {
            List list = this.availablePayments;
            Intrinsics.checkNotNull(list);
            ArrayList arrayListBuildPaymentItems = buildPaymentItems(list);
            SubscriptionListState listState = new SubscriptionListState(arrayListBuildPaymentItems);
            MutableStateFlow mutableStateFlow = this.mutableScreenState;
            mutableStateFlow.getClass();
            mutableStateFlow.updateState(null, listState);
        }
    }

    @Override
    public final void setLoading(boolean z) {
        this.subscriptionDelegate.setLoading(z);
    }

    @Override
    public final StateFlow getScreenState() {
        return this.subscriptionDelegate.getScreenState();
    }

    @Override
    public final void onAppUpdated() {
        // Only the payment options are loaded again, not the subscription.
        BuildersKt.launch(Y_2.h(this), null, new PaymentsLoadCoroutine(this, null), 3);
    }

    @Override
    public final void reset() {
        this.subscriptionDelegate.reset();
    }

    /**
     * Builds the list from the subscription state currently held, not from any merged model a
     * caller has. Options are sorted with ItemComparator(11) when the subscription is inactive and
     * otherwise stay in load order. Each option becomes a view state with the subscription's
     * status, paid-to and details, and one leading item is then inserted at index 0. The result
     * always has one more element than the given options.
     */
    public final ArrayList buildPaymentItems(List availablePayments) {
        i5.o subscriptionState = this.userSubscriptionState;

        Iterable optimalPayments = (Iterable) (((SubscriptionMergedModel) subscriptionState.flow.getValue()).userSubscriptionModel.isInactive() ? CollectionUtils.sortedWith((Iterable) availablePayments, new ItemComparator(11)) : availablePayments);

        int size = CollectionsKt.sizeOrDefault(optimalPayments);

        // The size only sets the initial capacity; the list grows as needed.
        ArrayList arrayList = new ArrayList(size);
        Iterator it = optimalPayments.iterator();
        while (it.hasNext()) {
            AvailablePaymentModel availablePayment = (AvailablePaymentModel) it.next();

            arrayList.add(ViewFinder.toViewState(availablePayment,
                    ((SubscriptionMergedModel) subscriptionState.flow.getValue()).userSubscriptionModel.status,
                    ((SubscriptionMergedModel) subscriptionState.flow.getValue()).userSubscriptionModel.paidTo,
                    ((SubscriptionMergedModel) subscriptionState.flow.getValue()).userSubscriptionModel.details));
        }

        // A mutable copy, so that the leading item can be inserted at index 0.
        ArrayList payments = CollectionUtils.toMutableList(arrayList);

        SubscriptionItem firstItem;
        // An inactive subscription gets the empty marker instead of a header.
        if (((SubscriptionMergedModel) subscriptionState.flow.getValue()).userSubscriptionModel.isInactive()) {
            firstItem = SubscriptionEmptyState.EMPTY;
        } else {
            String name = ((SubscriptionMergedModel) subscriptionState.flow.getValue()).userSubscriptionModel.name;
            BranotoLongModel paidTo = ((SubscriptionMergedModel) subscriptionState.flow.getValue()).userSubscriptionModel.paidTo;
            StringBuilder builder = new StringBuilder();
            builder.append(this.getAppContext().getString(2132017400));
            // A paid-to of EmptyLongModel appends one fixed string and skips the status suffixes.
            // A TimedLongModel appends the formatted date. Any other kind adds no date but still
            // gets the suffixes.
            if (paidTo instanceof EmptyLongModel) {
                builder.append(" " + this.getAppContext().getString(2132018305));
            } else {
                if (paidTo instanceof TimedLongModel) {
                    builder.append(" " + this.getAppContext().getString(2132017201, NavUtils.formatDate(3, ((TimedLongModel) paidTo).millis, null)));
                }
                // Worked example: status 5 or 45 adds one suffix, status 25 adds two, and status
                // 15 adds none.
                int status = ((SubscriptionMergedModel) subscriptionState.flow.getValue()).userSubscriptionModel.status;
                // Statuses 10..19 get no suffix; 20..39 get an extra line
                if (10 > status || status >= 20) {
                    builder.append(this.getAppContext().getString(2132017401));
                    int currentStatus = ((SubscriptionMergedModel) subscriptionState.flow.getValue()).userSubscriptionModel.status;
                    if (20 <= currentStatus && currentStatus < 40) {
                        builder.append(this.getAppContext().getString(2132017403));
                    }
                }
            }
            String description = builder.toString();
            Intrinsics.checkExpressionNotNull("toString(...)", description);
            firstItem = new SubscriptionHeader(name, description);
        }
        // Index 0 keeps the header or the empty marker ahead of every option.
        payments.add(0, firstItem);

        return payments;
    }

    @Override
    public final void setEnabled(boolean z) {
        this.subscriptionDelegate.setEnabled(z);
    }

    @Override
    public final F_2 observeLoading() {
        return this.subscriptionDelegate.observeLoading();
    }

    @Override
    public final void refresh() {
        this.subscriptionDelegate.refresh();
    }

    /** Set to null once a refresh's load has finished (SubscriptionLoadCoroutine2). */
    public final E_2 refreshEvent = new E_2(1);

    /** The user's subscription as the last load left it. */
    public final app.model.UserSubscriptionModel currentSubscription() {
        return ((SubscriptionMergedModel) this.userSubscriptionState.getValue()).userSubscriptionModel;
    }

    /** Result of the subscription reload (ReloadStateCoroutine). */
    public final void handleSubscriptionLoaded(Object value) {
        // Results of any other type are ignored, and the screen state stays unchanged.
        if (value instanceof SubscriptionMergedModel) {
            onSubscriptionLoaded((SubscriptionMergedModel) value);
        }
    }

    /** Result of the payments load: the list is rebuilt with them. */
    public final void handlePayments(Object value) {
        // A value that is not a List throws ClassCastException here; null simply keeps the list
        // from being built.
        this.availablePayments = (List) value;
        // Rebuilds with the subscription as it is currently held, since the subscription result
        // may already have arrived.
        onSubscriptionLoaded((SubscriptionMergedModel) this.userSubscriptionState.getValue());
    }

    /** A failed reset is shown like any failure, and the subscription is loaded again. */
    public final void handleResetFailure(app.device.event.DeviceEvent failure) {
        handleFailure(failure);
        // The reload runs even after a failed reset, so the state is loaded afresh whatever the
        // reset did.
        BuildersKt.launch(Y_2.h(this), null, new ReloadStateCoroutine(this, null), 3);
    }

    /** The subscription was reset: its new state is loaded. */
    public final void handleSubscriptionReseted(Object value) {
        BuildersKt.launch(Y_2.h(this), null, new ReloadStateCoroutine(this, null), 3);
    }

    /** The list screen's state (SubscriptionListState or the loading state), as the screen collects it. */
    public final GeozoneStateLiveData uiState;

    /** A subscription was picked: its devices are chosen next (carries the SubscriptionViewState). */
    public final E_2 selectDeviceEvent;

    /** The user has to confirm the e-mail before changing the subscription. */
    public final E_2 emailNotConfirmedEvent = new E_2(1);

    /** The user agreed to confirm the e-mail: the change-e-mail screen opens. */
    public final E_2 changeEmailEvent = new E_2(1);

    /** The details of the current subscription open. */
    public final E_2 subscriptionDetailsEvent;

    /** The user confirmed the e-mail dialog (its positive button): the change-e-mail screen opens. */
    public final E_2 dialogConfirmEvent;

    /** A payment option of the list was clicked: the devices for it are picked next. */
    public final void onSubscriptionClick(ua.branoto.auto.presentation.features.model.subscription.SubscriptionViewState state) {
        this.selectDeviceEvent.k(state);
    }

    /** The current subscription's header button was clicked. */
    public final void onSubscriptionDetailsClick() {
        this.subscriptionDetailsEvent.k(null);
    }
}
