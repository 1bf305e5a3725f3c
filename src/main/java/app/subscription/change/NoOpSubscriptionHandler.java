/*
 * One-argument callback that ignores the option it receives: invoke only casts the argument to
 * SubscriptionViewState and checks that it is not null, then returns Unit.
 */
package app.subscription.change;

import kotlin.Unit;
import U4.ItemCallback;
import V4.Intrinsics;
import runtime.LambdaBase;

import ua.branoto.auto.presentation.features.model.subscription.SubscriptionViewState;

public final class NoOpSubscriptionHandler extends LambdaBase implements ItemCallback {

    public static final NoOpSubscriptionHandler INSTANCE = new NoOpSubscriptionHandler(1);

    @Override
    public final Object invoke(Object obj) {
        // An argument of any other type throws ClassCastException here.
        SubscriptionViewState state = (SubscriptionViewState) obj;
        Intrinsics.checkParameterNotNull("it", state);
        return Unit.INSTANCE;
    }

    public NoOpSubscriptionHandler(int arity) {
        super(arity);
    }
}
