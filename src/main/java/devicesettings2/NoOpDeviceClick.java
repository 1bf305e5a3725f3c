/*
 * One-argument callback singleton that serves as the adapter's default item-click handler. It only
 * checks its argument and returns Unit.
 */
package devicesettings2;

import U4.ItemCallback;

import V4.Intrinsics;
import runtime.LambdaBase;

import kotlin.Unit;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;

public final class NoOpDeviceClick extends LambdaBase implements ItemCallback {
    public static final NoOpDeviceClick INSTANCE = new NoOpDeviceClick(1);

    @Override
    public final Object invoke(Object it) {
        // The cast throws ClassCastException for an argument that is not a DeviceDataModel, before
        // the null check runs.
        Intrinsics.checkNotNullParameter("it", (DeviceDataModel) it);
        return Unit.INSTANCE;
    }

    public NoOpDeviceClick(int arity) {
        super(arity);
    }
}
