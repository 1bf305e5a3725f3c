/*
 * A shared no-op callback built with arity 0; invoke returns Unit.INSTANCE each time, and instance
 * holds a ready-made copy.
 */
package app.pincode;

import runtime.LambdaBase;

import U4.ActionCallback;

import kotlin.Unit;

public final class PinCodeEmptyAction extends LambdaBase implements ActionCallback {

    public static final PinCodeEmptyAction instance = new PinCodeEmptyAction(0);

    @Override // U4.ActionCallback
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public PinCodeEmptyAction(int arity) {
        super(arity);
    }
}
