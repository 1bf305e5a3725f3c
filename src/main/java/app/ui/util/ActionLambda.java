package app.ui.util;

import U4.ActionCallback;
import U4.ItemCallback;

import kotlin.Unit;

import runtime.LambdaBase;

/**
 * Wraps a no-argument ActionCallback so it fits ItemCallback. The argument is ignored and Unit is
 * returned.
 */
public final class ActionLambda extends LambdaBase implements ItemCallback {
    public final int kind;
    public final ActionCallback callback;

    public ActionLambda(int i, ActionCallback actionCallback) {
        // Arity is fixed at 1 whatever kind is.
        super(1);
        this.kind = i;
        this.callback = actionCallback;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0 -> {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            default -> {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
