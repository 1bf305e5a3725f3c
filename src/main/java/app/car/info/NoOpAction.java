/*
 * Five shared ActionCallback instances that do nothing. invoke returns Unit for every index, so
 * the index only tells the instances apart.
 */
package app.car.info;

import kotlin.Unit;
import U4.ActionCallback;
import runtime.LambdaBase;

/**
 * No-op implementation of ActionCallback that returns Unit.
 */
public final class NoOpAction extends LambdaBase implements ActionCallback {
    public static final NoOpAction INDEX_0 = new NoOpAction(0, 0);
    public static final NoOpAction INDEX_1 = new NoOpAction(0, 1);
    public static final NoOpAction INDEX_2 = new NoOpAction(0, 2);
    public static final NoOpAction INDEX_3 = new NoOpAction(0, 3);
    /** The phone dialog's confirm action before its owner sets one. */
    public static final NoOpAction CONFIRM = new NoOpAction(0, 4);

    /**
     * Only selects a switch branch. Every branch returns Unit, so the value never changes the
     * result.
     */
    public final int index;

    public NoOpAction(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return Unit.INSTANCE;
            case 1: return Unit.INSTANCE;
            case 2: return Unit.INSTANCE;
            default: return Unit.INSTANCE;
        }
    }
}
