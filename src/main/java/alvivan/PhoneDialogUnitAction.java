/*
 * Supplies two shared no-argument callbacks that return kotlin.Unit and do nothing else, whatever
 * their action number. The phone entry dialog uses FIRST as its default dismissCallback and SECOND
 * as its dismissAction.
 */
package alvivan;

public final class PhoneDialogUnitAction extends V4.j_2 implements U4.a_2 {
    public static final PhoneDialogUnitAction FIRST;
    public static final PhoneDialogUnitAction SECOND;
    public final int action;

    static {
        FIRST = new PhoneDialogUnitAction(0, 0);
        SECOND = new PhoneDialogUnitAction(0, 1);
    }

    public PhoneDialogUnitAction(int arity, int action) {
        super(arity);
        this.action = action;
    }

    @Override
    public final Object b() {
        switch (this.action) {
            case 0:
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
