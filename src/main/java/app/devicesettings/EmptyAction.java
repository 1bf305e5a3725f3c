/*
 * No-argument callbacks that do nothing and return Unit whatever caseIndex holds. The class shares
 * three instances, with indices 0, 1 and 2, plus two lambda constants, for places that need a
 * default action.
 */
package app.devicesettings;

public final class EmptyAction extends V4.j_2 implements U4.a_2 {
    public static final EmptyAction noOpFirst;
    public static final EmptyAction noOpSecond;
    public static final EmptyAction noOpThird;
    public final int caseIndex;
    /** A no-op as U4.ActionCallback: the header-list dialog's default dismiss and secondary actions. */
    public static final U4.ActionCallback DISMISS = () -> kotlin.Unit.INSTANCE;
    public static final U4.ActionCallback SECONDARY = () -> kotlin.Unit.INSTANCE;

    static {
        // The first constructor argument goes to the superclass and is 0 for all three instances.
        // The second argument sets caseIndex.
        noOpFirst = new EmptyAction(0, 0);
        noOpSecond = new EmptyAction(0, 1);
        noOpThird = new EmptyAction(0, 2);
    }

    public EmptyAction(int i, int i2) {
        super(i);
        this.caseIndex = i2;
    }

    private Object firstNoOp() {
        return kotlin.Unit.INSTANCE;
    }

    private Object secondNoOp() {
        return kotlin.Unit.INSTANCE;
    }

    private Object thirdNoOp() {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object b() {
        // Every branch returns Unit, so the index tells the instances apart but does not change
        // what they do.
        switch (this.caseIndex) {
            case 0:
                return firstNoOp();
            case 1:
                return secondNoOp();
            default:
                return thirdNoOp();
        }
    }
}
