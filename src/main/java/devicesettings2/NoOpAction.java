/*
 * Zero-argument callback singleton that does nothing and returns Unit; it is the adapter's default
 * add-click handler.
 */
package devicesettings2;

import U4.ActionCallback;

import runtime.LambdaBase;

import kotlin.Unit;

public final class NoOpAction extends LambdaBase implements ActionCallback {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    @Override
    public final Object invoke() {
        Unit onAddClick = Unit.INSTANCE;
        return onAddClick;
    }

    public NoOpAction(int arity) {
        super(arity);
    }
}
