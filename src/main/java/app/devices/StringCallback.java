package app.devices;

import kotlin.Unit;

import V4.i_2;
import V4.j_2;

public final class StringCallback extends j_2 implements U4.l_2 {
    public final int kind;
    public static final StringCallback firstInstance = new StringCallback(1, 0);
    public static final StringCallback secondInstance = new StringCallback(1, 1);

    public StringCallback(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object j(Object p1) {
        // Both kinds behave alike. The argument must be a String, and the shared Unit.INSTANCE value is
        // always returned.
        switch (this.kind) {
            case 0:
                i_2.g("it", (String) p1);
                return Unit.INSTANCE;
            default:
                i_2.g("it", (String) p1);
                return Unit.INSTANCE;
        }
    }
}
