package app.car.info;

/**
 * The phone dialog's callbacks before its owner sets its own: each takes the value (country
 * code, phone digits, a flag) and does nothing with it.
 */
public final class DefaultCallbacks implements U4.l_2 {
    public static final DefaultCallbacks COUNTRY_SELECTED = new DefaultCallbacks(0);
    public static final DefaultCallbacks PHONE_CHANGED = new DefaultCallbacks(1);
    public static final DefaultCallbacks CANCEL = new DefaultCallbacks(2);
    public static final DefaultCallbacks SKIP = new DefaultCallbacks(3);

    public final int index;

    private DefaultCallbacks(int index) {
        this.index = index;
    }

    @Override
    public Object j(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
