/*
 * Shared one-argument callback that only checks that its DeviceEvent argument is non-null and
 * returns Unit, so the event is ignored.
 */
package app.settings;

import kotlin.Unit;
import app.device.event.DeviceEvent;
import U4.ItemCallback;
import V4.Intrinsics;
import runtime.LambdaBase;

public final class IgnoreEventLambda extends LambdaBase implements ItemCallback {
    /**
     * Single shared instance; arity 1 matches the single argument of invoke.
     */
    public static final IgnoreEventLambda INSTANCE = new IgnoreEventLambda(1);

    @Override
    public final Object invoke(Object obj) {
        DeviceEvent it = (DeviceEvent) obj;
        Intrinsics.checkNotNullParameter("it", it);
        return Unit.INSTANCE;
    }

    public IgnoreEventLambda(int arity) {
        super(arity);
    }
}
