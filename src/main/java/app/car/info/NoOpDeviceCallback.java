/*
 * A two-argument callback that takes a device model and a Boolean and returns Unit without acting.
 * INSTANCE is the one shared copy.
 */
package app.car.info;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;
import kotlin.Unit;
import U4.ValueCallback;
import V4.Intrinsics;
import runtime.LambdaBase;

/**
 * No-op implementation of ValueCallback for DeviceIdentifierModel callbacks.
 */
public final class NoOpDeviceCallback extends LambdaBase implements ValueCallback {
    public static final NoOpDeviceCallback INSTANCE = new NoOpDeviceCallback(2);

    public NoOpDeviceCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object deviceModel, Object isExpanded) {
        DeviceIdentifierModel device = (DeviceIdentifierModel) deviceModel;
        ((Boolean) isExpanded).booleanValue();
        Intrinsics.checkNotNullParameter("device", device);
        return Unit.INSTANCE;
    }
}
