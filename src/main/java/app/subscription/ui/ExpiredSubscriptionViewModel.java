/*
 * Backs the expired subscription screen. Its loading, selection, success and error streams and its
 * screen state are all delegated to the SubscriptionPaymentController received as navigation. The
 * constructor gives that controller this view model's coroutine scope and a failure callback
 * before asking for its view state. When a subscription loads, onSubscriptionLoaded decides
 * whether to post a gap event, publish the owner flag, start payment or launch a reminder
 * coroutine, and it clears loading only when it runs to the end. checkAppState also launches
 * SubscriptionSyncContinuation.
 */
package app.subscription.ui;

import I4.j_2;

import V4.i_2;

import android.app.Application;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;

import app.usecase.ClockProvider;
import app.di.ComponentHolder;
import app.dialog.BaseViewModel;
import app.subscription.model.SubscriptionDeviceSlotModel;
import app.subscription.model.SubscriptionMergedModel;
import app.subscription.payment.SubscriptionCallbacks;
import app.subscription.payment.SubscriptionPaymentController;
import app.subscription.payment.SubscriptionStateProvider;
import app.support.ConfigStore;
import app.util.SubscriptionDatesKt;
import devicesettings.CallbackDispatcher;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.w_2;

import distinct.u_2;

import java.util.Iterator;
import java.util.List;

import ua.branoto.auto.domain.model.EmptyGapModel;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;

public final class ExpiredSubscriptionViewModel extends BaseViewModel implements SubscriptionStateProvider {
    /**
     * The same object as the constructor's payment controller, held through its
     * SubscriptionCallbacks type; every delegating override below forwards to it.
     */
    public final SubscriptionCallbacks navigation;
    public final ComponentHolder resources;
    /**
     * Receives the owner flag of the single remaining device when the subscription is inactive;
     * nothing is posted to it while the subscription is active.
     */
    public final F_2 isOwnerLiveData;

    public ExpiredSubscriptionViewModel(Application application, ConfigStore configStore, ConfigStore configStore2, ClockProvider clockProvider1, SubscriptionPaymentController paymentController, ComponentHolder resources) {
        super(application, configStore, configStore2, clockProvider1, null, 16);
        this.navigation = paymentController;
        this.resources = resources;
        this.isOwnerLiveData = new F_2();
        SubscriptionPaymentController controller = paymentController;
        // The steps are ordered so that, by the time getViewState runs, the controller and its
        // delegate already hold this scope and the failure callback.
        CoroutineScope scope = Y_2.h(this);
        controller.scope = scope;
        controller.delegate.attachScope(scope);
        // Routes failures to this view model's handleFailure method, which is identified by name
        // and signature.
        controller.selectionListener = new CallbackDispatcher(1, this, ExpiredSubscriptionViewModel.class, "handleFailure", "handleFailure(Lua/branoto/auto/presentation/core/exception/Failure;)V", 0, 8);
        controller.getViewState();
    }

    /** Posted when the subscription has a payment gap, or when no device is in a paid period. */
    public final E_2 gapEvents = new E_2(1);

    @Override
    public final F_2 observeSelected() {
        return this.navigation.observeSelected();
    }

    @Override
    public final F_2 observeSuccess() {
        return this.navigation.observeSuccess();
    }

    @Override
    public final F_2 observeError() {
        return this.navigation.observeError();
    }

    @Override
    public final void onCancel() {
        this.navigation.onCancel();
    }

    public final void clear() {
        this.navigation.clear();
    }

    @Override
    public final void onSubscriptionLoaded(SubscriptionMergedModel subscriptionMergedModel) {
        i_2.g("userSubscription", subscriptionMergedModel);
        this.navigation.setBilling(subscriptionMergedModel.userSubscriptionModel);
        // An active subscription with a gapToDate other than EmptyGapModel.EMPTY posts a gap event
        // but does not return, so payment still starts below.
        boolean isActive = subscriptionMergedModel.isActive();
        E_2 gapEvents = this.gapEvents;
        if (isActive && !i_2.b(subscriptionMergedModel.userSubscriptionModel.gapToDate, EmptyGapModel.EMPTY)) {
            gapEvents.k(null);
        }
        List devices = subscriptionMergedModel.devices;
        if (!subscriptionMergedModel.isActive()) {
            // Without an active subscription only a single device still inside one of its periods goes on.
            boolean hasDeviceInPeriod = false;
            // Example: an inactive subscription with two devices skips this loop, posts a gap
            // event and returns, and loadingEvents is never set to false.
            if (devices.size() == 1) {
                Iterator iterator = devices.iterator();
                while (iterator.hasNext()) {
                    DeviceDataModel deviceDataModel = (DeviceDataModel) iterator.next();
                    // A device counts only when isSubscriptionPaid accepts its trial end, next
                    // payment and gap dates.
                    if (SubscriptionDatesKt.isSubscriptionPaid(deviceDataModel.getTrialToDate(), deviceDataModel.getNextPaymentDate(), deviceDataModel.getGapToDate())) {
                        hasDeviceInPeriod = true;
                        break;
                    }
                }
            }
            if (!hasDeviceInPeriod) {
                gapEvents.k(null);
                return;
            }
        }
        if (!subscriptionMergedModel.isActive()) {
            // Reaching this point while inactive means devices has exactly one entry, so the owner
            // flag comes from that device.
            DeviceDataModel deviceDataModel2 = (DeviceDataModel) j_2.N(devices);
            this.isOwnerLiveData.k(deviceDataModel2.isOwner());
        }
        if (subscriptionMergedModel.isActive()) {
            this.navigation.startPayment();
        } else {
            SubscriptionDeviceSlotModel subscriptionDeviceSlotModel = (SubscriptionDeviceSlotModel) j_2.O(subscriptionMergedModel.slotWithDevices);
            // If j_2.O picks no slot, the method returns quietly: no reminder coroutine is
            // launched and loading is not cleared.
            if (subscriptionDeviceSlotModel == null) {
                return;
            }
            // Launches ReminderSyncCoroutine for the chosen slot in this view model's scope.
            w_2.p(Y_2.h(this), null, new ReminderSyncCoroutine(this, subscriptionDeviceSlotModel, null), 3);
        }
        // Reached only when no early return fired, that is, after startPayment or after the
        // reminder launch.
        this.loadingEvents.k(Boolean.FALSE);
    }

    @Override
    public final void emitSubscriptionEvent() {
    }

    @Override
    public final void checkAppState() {
        super.checkAppState();
        // After the base check, launches SubscriptionSyncContinuation in the same scope, and that
        // coroutine then launches ReminderEnableCoroutine.
        w_2.p(Y_2.h(this), null, new SubscriptionSyncContinuation(this, null), 3);
    }

    @Override
    public final void setLoading(boolean z) {
        this.navigation.setLoading(z);
    }

    @Override
    public final distinct.StateFlow getScreenState() {
        return this.navigation.getScreenState();
    }

    @Override
    public final void reset() {
        this.navigation.reset();
    }

    @Override
    public final void setEnabled(boolean z) {
        this.navigation.setEnabled(z);
    }

    @Override
    public final F_2 observeLoading() {
        return this.navigation.observeLoading();
    }

    @Override
    public final void refresh() {
        this.navigation.refresh();
    }
}
