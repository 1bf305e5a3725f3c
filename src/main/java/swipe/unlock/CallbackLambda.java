/*
 * Supplies shared one-argument callbacks that take a command, a Boolean or a number and return
 * Unit, for places that need a listener with no effect.
 */
package swipe.unlock;

import app.device.command.DeviceMainCommand;

// Callbacks that ignore their argument and do nothing
public final class CallbackLambda extends V4.j_2
        implements U4.l_2 {
    public static final CallbackLambda OBJECT_CALLBACK = new CallbackLambda(1, 0);
    public static final CallbackLambda BOOLEAN_CALLBACK = new CallbackLambda(1, 1);
    public static final CallbackLambda NUMBER_CALLBACK = new CallbackLambda(1, 2);
    public final int variant;

    public CallbackLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object j(Object p1) {
        // The variant picks the cast applied to the argument, and a wrong type throws
        // ClassCastException. A null throws only in variants 1 and 2, where it is unboxed; variant
        // 0 accepts it.
        switch (this.variant) {
            case 0:
                DeviceMainCommand command = (DeviceMainCommand) p1;
                break;
            case 1:
                ((Boolean) p1).booleanValue();
                break;
            default:
                ((Number) p1).floatValue();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
