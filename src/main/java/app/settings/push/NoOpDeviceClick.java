/*
 * Default device click callback for DeviceListAdapter: it takes one argument, requires it to be a
 * non-null DeviceDataModel, and returns Unit with no other effect.
 */
package app.settings.push;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;

import kotlin.Unit;

import U4.ItemCallback;

import V4.Intrinsics;
import runtime.LambdaBase;

public final class NoOpDeviceClick extends LambdaBase implements ItemCallback {
    public static final NoOpDeviceClick INSTANCE = new NoOpDeviceClick(1);

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a DeviceDataModel fails the cast before the null check runs.
        Intrinsics.checkNotNull("it", (DeviceDataModel) obj);
        return Unit.INSTANCE;
    }

    public NoOpDeviceClick(int arity) {
        super(arity);
    }
}
