/*
 * Shared function object whose b() returns Boolean.FALSE on every call. INSTANCE is built with
 * arity 0.
 */
package app.devices.state;

public final class ConstantFalseFunction extends V4.j_2 implements U4.a_2 {
    public static final ConstantFalseFunction INSTANCE = new ConstantFalseFunction(0);

    @Override
    public final Object b() {
        return Boolean.FALSE;
    }

    public ConstantFalseFunction(int arity) {
        super(arity);
    }
}
