/*
 * j casts its argument to DeviceEvent, which throws for other types, ignores it and returns
 * kotlin.Unit.INSTANCE; INSTANCE is one shared object.
 */
package app.dialog;

import app.device.event.DeviceEvent;

public final class IgnoreFailureLambda extends V4.j_2 implements U4.l_2 {
    public static final IgnoreFailureLambda INSTANCE = new IgnoreFailureLambda(1);

    public IgnoreFailureLambda(int i6) {
        super(i6);
    }

    @Override
    public final Object j(Object p02) {
        V4.i_2.g("it", (DeviceEvent) p02);
        return kotlin.Unit.INSTANCE;
    }
}
