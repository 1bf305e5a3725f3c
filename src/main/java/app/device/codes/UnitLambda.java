/*
 * Shared one-argument callback that takes a DeviceEvent, throws if it is null, and otherwise only
 * returns Unit.
 */
package app.device.codes;

import U4.ItemCallback;

import V4.Intrinsics;
import runtime.LambdaBase;

import kotlin.Unit;
import app.device.event.DeviceEvent;

public final class UnitLambda extends LambdaBase implements ItemCallback {
    public static final UnitLambda INSTANCE = new UnitLambda(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter("it", (DeviceEvent) obj);
        return Unit.INSTANCE;
    }

    public UnitLambda(int i) {
        super(i);
    }
}
