/*
 * Suspension state for SubscriptionViewModel.loadPayments. On resume it stores the result, marks
 * labelIndex by setting its top bit, and calls loadPayments again with itself as the continuation.
 */
package app.subscription.payment;

import app.coroutine.impl.BaseContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SubscriptionContinuation extends BaseContinuationImpl {
    public Object result;
    public int labelIndex;
    public SubscriptionViewModel owner;
    public final SubscriptionViewModel outer;

    public SubscriptionContinuation(SubscriptionViewModel owner, Continuation completion) {
        super(completion);
        this.outer = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only bit 31, leaving the lower bits of labelIndex unchanged.
        this.labelIndex |= Integer.MIN_VALUE;
        return this.outer.loadPayments(null, false, this);
    }
}
