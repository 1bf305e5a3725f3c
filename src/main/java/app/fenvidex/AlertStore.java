package app.fenvidex;

import android.app.Application;

import java.util.ArrayList;

import androidx.lifecycle.E_2;

import app.dialog.BaseViewModel;
import app.network.LazyHolder;
import app.support.ConfigStore;
import app.usecase.ClockProvider;
import bindings.AuthRepositoryHolder;
import distinct.MutableStateFlow;
import distinct.SharedFlowKt;

/**
 * View model of the screen that picks the devices a payment covers (SelectPaymentDevicesFragment).
 * uiState holds the list (slots and devices), whether all devices are selected, loading and the
 * pay button; devicesState and mutableDevicesState are views of the same state. alertFlow carries
 * the alerts the screen shows (a payment or sync failure).
 */
public final class AlertStore extends BaseViewModel implements app.subscription.payment.PaymentScreenCommands {
    public final ClockProvider subscriptionStateProvider;
    public final AuthRepositoryHolder authRepositoryHolder;
    public final app.subscription.payment.SubscriptionViewModel subscriptionPresenter;
    public final MutableStateFlow uiState;
    public final MutableStateFlow mutableDevicesState;
    public final MutableStateFlow stateFlow;
    public final i5.o devicesState;
    public final E_2 alertFlow;
    /** The subscription's device slots, read from the user's subscription state. */
    public final app.subscription.model.SubscriptionDevicesStore devicesStore = new app.subscription.model.SubscriptionDevicesStore(userSubscriptionState);
    /** True while the "select all" menu item is checked. */
    public boolean allDevicesState;

    public AlertStore(Application application, ConfigStore configStore, ConfigStore secondConfigStore,
                      ClockProvider clockProvider, LazyHolder mainComponentManager,
                      ClockProvider subscriptionStateProvider, AuthRepositoryHolder authRepositoryHolder,
                      app.subscription.payment.SubscriptionViewModel subscriptionPresenter) {
        super(application, configStore, secondConfigStore, clockProvider, mainComponentManager);
        this.subscriptionStateProvider = subscriptionStateProvider;
        this.authRepositoryHolder = authRepositoryHolder;
        this.subscriptionPresenter = subscriptionPresenter;
        // Nothing is listed until the devices load; the pay button stays hidden.
        this.uiState = SharedFlowKt.stateOf(new PaymentDevicesUi(new ArrayList(), false, true, false, 0));
        this.mutableDevicesState = this.uiState;
        this.stateFlow = this.uiState;
        this.devicesState = new i5.o(this.uiState);
        this.alertFlow = new E_2(1);
    }

    /* The payment layout's commands and streams, handed to the subscription payment presenter. */

    @Override
    public androidx.lifecycle.F_2 observeLoading() {
        return subscriptionPresenter.observeLoading();
    }

    @Override
    public androidx.lifecycle.F_2 observeError() {
        return subscriptionPresenter.observeError();
    }

    @Override
    public androidx.lifecycle.F_2 observeSuccess() {
        return subscriptionPresenter.observeSuccess();
    }

    @Override
    public void onCancel() {
        subscriptionPresenter.onCancel();
    }

    @Override
    public void refresh() {
        subscriptionPresenter.refresh();
    }

    @Override
    public void reset() {
        subscriptionPresenter.reset();
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        subscriptionPresenter.setEnabled(isEnabled);
    }

    @Override
    public void setLoading(boolean isLoading) {
        subscriptionPresenter.setLoading(isLoading);
    }

    @Override
    public distinct.StateFlow getScreenState() {
        return subscriptionPresenter.getScreenState();
    }
}
