/*
 * Zero-argument callback with three shared instances. Every variant, including unknown ones, only
 * returns Unit, so each constant is a no-op action.
 */
package app.subscription.payment;

import kotlin.Unit;
import U4.ActionCallback;
import runtime.LambdaBase;

public final class UnitAction extends LambdaBase implements ActionCallback {
    public static final UnitAction UNIT_0 = new UnitAction(0, 0);
    public static final UnitAction UNIT_1 = new UnitAction(0, 1);
    public static final UnitAction UNIT_2 = new UnitAction(0, 2);
    /**
     * The variant only chooses a branch; every branch returns Unit.INSTANCE.
     */
    public final int variant;

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
            default:
                return Unit.INSTANCE;
        }
    }

    public UnitAction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }
}
