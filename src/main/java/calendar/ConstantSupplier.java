package calendar;

import kotlin.Unit;

import U4.ActionCallback;

import runtime.LambdaBase;

public final class ConstantSupplier extends LambdaBase implements ActionCallback {
    public static final ConstantSupplier FIRST = new ConstantSupplier(0, 0);
    public static final ConstantSupplier SECOND = new ConstantSupplier(0, 1);
    public static final ConstantSupplier THIRD = new ConstantSupplier(0, 2);
    public final int variant;

    /**
     * arity goes to LambdaBase. All three shared instances pass 0.
     */
    public ConstantSupplier(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Every variant returns Unit.INSTANCE, so FIRST, SECOND and THIRD behave identically.
        // variant only tells them apart.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
