/*
 * Zero-argument callback that does nothing and returns Unit; the single shared INSTANCE stands in
 * wherever an action is required.
 */
package app.subscription.change;

import kotlin.Unit;
import U4.ActionCallback;
import runtime.LambdaBase;

public final class NoOpAction extends LambdaBase implements ActionCallback {

    public static final NoOpAction INSTANCE = new NoOpAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction(int arity) {
        super(arity);
    }
}
