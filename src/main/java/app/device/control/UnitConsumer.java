/*
 * A one-argument callback that checks its DeviceEvent is non-null and otherwise does nothing,
 * returning Unit.
 */
package app.device.control;

import kotlin.Unit;
import U4.ItemCallback;
import V4.Intrinsics;
import runtime.LambdaBase;
import app.device.event.DeviceEvent;

public final class UnitConsumer extends LambdaBase implements ItemCallback {
    public static final UnitConsumer INSTANCE;

    static {
        // The shared instance is built with arity 1, matching invoke's single argument.
        UnitConsumer unitConsumer = new UnitConsumer(1);
        INSTANCE = unitConsumer;
    }

    public UnitConsumer(int i5) {
        super(i5);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter("it", (DeviceEvent) obj);
        return Unit.INSTANCE;
    }
}
