/*
 * Coroutine body started by ExpiredSubscriptionViewModel.checkAppState. Method a makes a copy
 * bound to the scope it receives, and f builds that copy and runs it. Method k launches
 * ReminderEnableCoroutine in the stored scope and returns Unit without suspending, so the launched
 * work runs on its own.
 */
package app.subscription.ui;

import kotlin.Unit;

import L4.d_2;

import N4.j_2;

import U4.p_2;

import androidx.fragment.app.E_2;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.w_2;

/**
 * Launches the reminder coroutine of the view model inside the scope it is started with.
 */
public final class SubscriptionSyncContinuation extends j_2 implements p_2 {
    public Object scope;
    public final ExpiredSubscriptionViewModel viewModel;

    public SubscriptionSyncContinuation(ExpiredSubscriptionViewModel expiredSubscriptionViewModel, d_2 continuation) {
        super(2, continuation);
        this.viewModel = expiredSubscriptionViewModel;
    }

    @Override
    public final d_2 a(Object obj, d_2 continuation) {
        SubscriptionSyncContinuation subscriptionSyncContinuation = new SubscriptionSyncContinuation(this.viewModel, continuation);
        // Method k reads this scope, so an instance made straight from the constructor, without
        // going through a, has no scope.
        subscriptionSyncContinuation.scope = obj;
        return subscriptionSyncContinuation;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        return ((SubscriptionSyncContinuation) a((CoroutineScope) obj, (d_2) continuation)).k(Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        M4.a_2 suspended = M4.a_2.COROUTINE_SUSPENDED;
        E_2.y(obj);
        // A fire-and-forget launch: the reminder coroutine's outcome is not awaited here.
        w_2.p((CoroutineScope) this.scope, null, new ReminderEnableCoroutine(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
