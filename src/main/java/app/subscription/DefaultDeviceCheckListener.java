/*
 * Acts as the default two-argument device-switch callback installed by DevicesAdapter: it casts
 * the device state, unboxes the checked flag, passes the device to V4.i_2.g and returns Unit.
 */
package app.subscription;

import app.parcel.SubscriptionDeviceViewState;

public final class DefaultDeviceCheckListener extends V4.j_2 implements U4.p_2 {
    public static final DefaultDeviceCheckListener instance = new DefaultDeviceCheckListener(2);

    @Override
    public final Object f(Object parent, Object checked) {
        SubscriptionDeviceViewState device = (SubscriptionDeviceViewState) parent;
        ((Boolean) checked).booleanValue();
        V4.i_2.g("<anonymous parameter 0>", device);
        return kotlin.Unit.INSTANCE;
    }

    public DefaultDeviceCheckListener(int arity) {
        super(arity);
    }
}
