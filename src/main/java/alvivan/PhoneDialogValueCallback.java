/*
 * Supplies three shared one-argument callbacks that take a String and return kotlin.Unit without
 * other effect. The phone entry dialog uses ONE, TWO and THREE as the defaults for valueCallback,
 * countryCodeCallback and phoneCallback until a host assigns its own.
 */
package alvivan;

public final class PhoneDialogValueCallback extends V4.j_2 implements U4.l_2 {
    public static final PhoneDialogValueCallback ONE;
    public static final PhoneDialogValueCallback THREE;
    public static final PhoneDialogValueCallback TWO;
    public final int action;

    static {
        ONE = new PhoneDialogValueCallback(1, 0);
        TWO = new PhoneDialogValueCallback(1, 1);
        THREE = new PhoneDialogValueCallback(1, 2);
    }

    public PhoneDialogValueCallback(int arity, int action) {
        super(arity);
        this.action = action;
    }

    @Override
    public final Object j(Object obj) {
        int action = this.action;
        // The cast runs before the action is examined, so any non-String argument throws
        // ClassCastException in every case.
        String value = (String) obj;
        switch (action) {
            case 0:
                V4.i_2.g("it", value);
                return kotlin.Unit.INSTANCE;
            case 1:
                V4.i_2.g("it", value);
                return kotlin.Unit.INSTANCE;
            default:
                V4.i_2.g("it", value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
