/*
 * Shared no-argument callback whose invoke always returns Boolean.FALSE, exposed as one static
 * instance.
 */
package app.device2;

import U4.ActionCallback;

import runtime.LambdaBase;

public final class FalseSupplier extends LambdaBase implements ActionCallback {
    public FalseSupplier(int i9) {
        super(i9);
    }

    public static final FalseSupplier instance = new FalseSupplier(0);

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
