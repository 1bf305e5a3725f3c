package calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The calendar dialog's default no-argument callbacks (cancel, close, dismiss): each does nothing
 * and returns Unit. variant only tells the shared instances apart.
 */
public final class ConstantSupplier implements Function0<Unit> {
    public static final ConstantSupplier FIRST = new ConstantSupplier(0, 0);
    public static final ConstantSupplier SECOND = new ConstantSupplier(0, 1);
    public static final ConstantSupplier THIRD = new ConstantSupplier(0, 2);
    /** The names the dialog's fields start from: cancel, close and dismiss. */
    public static final ConstantSupplier firstKind = FIRST;
    public static final ConstantSupplier secondKind = SECOND;
    public static final ConstantSupplier thirdKind = THIRD;
    public final int variant;

    public ConstantSupplier(int arity, int variant) {
        this.variant = variant;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
