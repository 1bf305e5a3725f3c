/*
 * Two-argument callback that ignores a command wrapper and a Boolean and returns Unit; its one
 * instance is the adapter's default command listener.
 */
package app.device2;

import U4.ValueCallback;

import devicecommands.DeviceCommandViewWrapper;

import kotlin.Unit;

import V4.Intrinsics;
import runtime.LambdaBase;

public final class NoOpCommandListener extends LambdaBase implements ValueCallback {
    public NoOpCommandListener(int i9) {
        super(i9);
    }

    public static final NoOpCommandListener instance = new NoOpCommandListener(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run first, so a wrong argument type throws ClassCastException. Unboxing on
        // the next line throws NullPointerException for a null Boolean.
        DeviceCommandViewWrapper deviceCommandViewWrapper = (DeviceCommandViewWrapper) obj;
        ((Boolean) obj2).booleanValue();
        Intrinsics.g("<anonymous parameter 0>", deviceCommandViewWrapper);
        return Unit.INSTANCE;
    }
}
