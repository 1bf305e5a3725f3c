/*
 * Shared, stateless function that returns Boolean.FALSE from both invoke and b, so callers get the
 * same answer through either entry. INSTANCE passes 0 to the Lambda base as its arity.
 */
package app.account.settings;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ConstantFalseSupplier extends Lambda<Object> implements U4.a_2 {
    public static final ConstantFalseSupplier INSTANCE = new ConstantFalseSupplier(0);

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    /** The same answer through the shrunk no-argument function's entry. */
    @Override
    public final Object b() {
        return Boolean.FALSE;
    }

    public ConstantFalseSupplier(int i) {
        super(i);
    }
}
