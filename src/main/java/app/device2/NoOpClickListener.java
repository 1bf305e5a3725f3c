/*
 * Single-argument callbacks that do nothing and return Unit, in two variants chosen by kind. Kind
 * 0 takes a DeviceCommandViewWrapper and is the adapter's default SMS listener. Kind 1 takes a
 * DeviceEvent.
 */
package app.device2;

import U4.ItemCallback;

import devicecommands.DeviceCommandViewWrapper;

import kotlin.Unit;

import app.device.event.DeviceEvent;

import V4.Intrinsics;
import runtime.LambdaBase;

public final class NoOpClickListener extends LambdaBase implements ItemCallback {
    public final int kind;

    public NoOpClickListener(int i9, int i10) {
        super(i9);
        this.kind = i10;
    }

    public static final NoOpClickListener ignoreInstance = new NoOpClickListener(1, 0);
    public static final NoOpClickListener logInstance = new NoOpClickListener(1, 1);

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast still runs, so an argument of another type throws ClassCastException
                // even though nothing else happens.
                Intrinsics.g("<anonymous parameter 0>", (DeviceCommandViewWrapper) obj);
                break;
            default:
                Intrinsics.g("it", (DeviceEvent) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
