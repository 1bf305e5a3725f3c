/*
 * b always returns Boolean.FALSE; BaseViewModel uses INSTANCE as defaultProvider, so
 * emitSubscriptionEvent goes to goBackEvents by default.
 */
package app.dialog;

public final class ReturnFalseLambda extends V4.j_2 implements U4.a_2 {
    public static final ReturnFalseLambda INSTANCE = new ReturnFalseLambda(0);

    public ReturnFalseLambda(int i6) {
        super(i6);
    }

    @Override
    public final Object b() {
        return Boolean.FALSE;
    }
}
