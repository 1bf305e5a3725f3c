/*
 * Default click callbacks that do nothing. INSTANCE (kind 0) takes a device id string,
 * POSITION_INSTANCE (kind 1) takes a number, and both return Unit.
 */
package app.widget.devices;

public final class NoOpCallback extends V4.j_2 implements U4.l_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback(1, 0);
    public static final NoOpCallback POSITION_INSTANCE = new NoOpCallback(1, 1);
    public final int kind;

    public NoOpCallback(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                V4.i_2.g("it", (String) obj);
                break;
            default:
                ((Number) obj).intValue();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
