/*
 * Backs the expired-subscription screen by forwarding user actions and data requests to a
 * SubscriptionDelegate. The constructor prepares the delegate, attaches this view model's scope,
 * installs a callback, then launches SubscriptionInitTask in the delegate's scope if it has one.
 * reload also launches LoadSubscriptionTask, and onSubscriptionLoaded passes the result to the
 * delegate and emits closeEvent unless the status is ExpiredStatus. The loading, subscription,
 * event and state holders all come from the delegate.
 */
package ua.branoto.auto.presentation.features.expired;

import android.app.Application;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import base.BaseApplicationViewModel;

import concurrency.WorkScope;

import coroutines.Launcher;

import dispatch.DispatcherProvider;

import errors.ErrorHandler;

import expiredtasks.LoadSubscriptionTask;

import flow.StateSource;

import java.util.Objects;

import repository.Navigator;
import repository.UserRepository;

import smscode.ViewModelCallback;

import subscription.SubscriptionActions;
import subscription.SubscriptionDelegate;
import subscription.SubscriptionInitTask;

import ua.branoto.auto.domain.model.ExpiredStatus;

import usermodel.UserSubscription;

import util.Utils;

public final class ExpiredSubscriptionViewModel extends BaseApplicationViewModel implements SubscriptionActions {

    public final Navigator navigator;
    public final SubscriptionDelegate delegate;

    public ExpiredSubscriptionViewModel(Application application,
                                        DispatcherProvider dispatchers,
                                        ErrorHandler exceptionHandler,
                                        UserRepository repository,
                                        SubscriptionDelegate delegate,
                                        Navigator navigator) {
        super(application, dispatchers, exceptionHandler, repository, null, 16);

        this.delegate = delegate;
        this.navigator = navigator;

        // Preparing, attaching the scope and setting the listener all happen before the init task
        // is launched below, which reads delegate.scope to decide whether to launch at all.
        delegate.prepare();
        delegate.attachScope(Utils.scopeOf(this));
        delegate.listener = new ViewModelCallback(6, this);

        WorkScope scope = delegate.scope;
        // If the scope is still null after attachScope, no init task runs, and nothing in this
        // constructor retries it.
        if (scope != null) {
            Launcher.launch(scope, null, new SubscriptionInitTask(delegate, null), 3);
        }
    }

    public final i0_2 expiredEvent = new i0_2();

    // overridden

    @Override
    public final void reload() {
        // The base reload runs first, then the subscription load starts in this view model's own
        // scope rather than the delegate's.
        super.reload();
        Launcher.launch(Utils.scopeOf(this), null,
                new LoadSubscriptionTask(this, null), 3);
    }

    // delegate

    @Override
    public final void onSubscriptionMissing() {
    }

    @Override
    public final void onConfirmClicked() {
        delegate.confirm();
    }

    @Override
    public final void onSubscriptionLoaded(UserSubscription userSubscription) {
        delegate.updateSubscription(userSubscription);
        // Objects.equals accepts a null status, which counts as not expired and closes the screen,
        // while a status equal to ExpiredStatus.INSTANCE keeps it open.
        if (!Objects.equals(userSubscription.status, ExpiredStatus.INSTANCE)) closeEvent.k(null);
    }

    @Override
    public final void clearSubscription() {
        delegate.clear();
    }

    @Override
    public final void onRetryClicked() {
        delegate.retry();
    }

    @Override
    public final void onCancelClicked() {
        delegate.cancel();
    }

    @Override
    public final void onConnectionChanged(boolean isConnected) {
        delegate.setConnected(isConnected);
    }

    @Override
    public final void onUpgradeClicked(boolean isUpgradeClicked) {
        delegate.setUpgradeClicked(isUpgradeClicked);
    }

    @Override
    public final i0_2 getLoadingData() {
        // Each getter reads delegate.source at call time, so it returns whatever the delegate
        // exposes at that moment.
        return delegate.source.loadingData();
    }

    @Override
    public final i0_2 getSubscriptionData() {
        return delegate.source.subscriptionData();
    }

    @Override
    public final g0_2 getEventData() {
        return delegate.events;
    }

    @Override
    public final StateSource getStateSource() {
        return delegate.source.stateSource();
    }

}
