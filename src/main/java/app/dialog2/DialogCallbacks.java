/*
 * Three shared two-argument callbacks, told apart by kind. Each reads both arguments as numbers
 * and returns Unit.
 */
package app.dialog2;

import kotlin.Unit;
import U4.ValueCallback;
import runtime.LambdaBase;

public final class DialogCallbacks extends LambdaBase implements ValueCallback {
    public static final DialogCallbacks ALL = new DialogCallbacks(2, 0);
    public static final DialogCallbacks FIRST = new DialogCallbacks(2, 1);
    public static final DialogCallbacks SECOND = new DialogCallbacks(2, 2);

    public final int kind;

    public DialogCallbacks(int i, int i2) {
        // Every constant passes 2 to LambdaBase; kind alone selects the branch.
        super(i);
        this.kind = i2;
    }

    // every variant ignores its arguments
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch still casts both arguments, so a non-Number argument throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((Number) obj).intValue();
                ((Number) obj2).intValue();
                return Unit.INSTANCE;
            case 1:
                ((Number) obj).intValue();
                ((Number) obj2).intValue();
                return Unit.INSTANCE;
            default:
                ((Number) obj).intValue();
                ((Number) obj2).intValue();
                return Unit.INSTANCE;
        }
    }
}
