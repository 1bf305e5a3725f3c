package devicesettings2;

import functions.ItemCallback;

import V4.Intrinsics;
import jvm.LambdaBase;

import runtime.Unit;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;

/**
 * Default item click until onItemClick is replaced. It ignores the device and only requires a
 * non-null DeviceDataModel.
 */
public final class NoOpDeviceClick extends LambdaBase implements ItemCallback {
    public static final NoOpDeviceClick INSTANCE = new NoOpDeviceClick(1);

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter("it", (DeviceDataModel) it);
        return Unit.INSTANCE;
    }

    public NoOpDeviceClick(int arity) {
        super(arity);
    }
}
