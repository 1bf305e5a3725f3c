/*
 * Coroutine body that starts a fresh reload of the view model's subscription state. When run, it
 * only launches a ReloadStateCoroutine and returns at once, without waiting for that reload to
 * finish.
 */
package app.subscription.change;

import androidx.fragment.app.E_2;
import androidx.lifecycle.Y_2;

import kotlin.coroutines.Continuation;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import N4.ContinuationImpl;
import U4.ValueCallback;

public final class SubscriptionLoadCoroutine extends ContinuationImpl implements ValueCallback {

    public final SubscriptionsViewModel viewModel;

    public SubscriptionLoadCoroutine(SubscriptionsViewModel subscriptionsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscriptionsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every start gets a new instance bound to the given continuation, so this instance is
        // never the one that runs.
        return new SubscriptionLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast and is never used for the launch below.
        SubscriptionLoadCoroutine subscriptionLoadCoroutine = (SubscriptionLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        subscriptionLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        E_2.y(obj);
        SubscriptionsViewModel subscriptionsViewModel = this.viewModel;
        subscriptionsViewModel.getClass();
        // The reload is launched with Y_2.h(view model) as its scope, the same way the view
        // model's constructor starts it.
        BuildersKt.launch(Y_2.h(subscriptionsViewModel), null, new ReloadStateCoroutine(subscriptionsViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
