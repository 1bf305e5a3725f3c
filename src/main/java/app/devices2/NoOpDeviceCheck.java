/*
 * Serves as DevicesAdapter's default two-argument device-check callback. It casts its arguments to
 * a device and a Boolean, passes the device to V4.i_2.g and returns kotlin.Unit with no other
 * effect; noOpCheck is the shared instance, built with arity 2.
 */
package app.devices2;

import app.parcel.SubscriptionDeviceViewState;

// 默认的设备勾选回调，不做任何处理
public final class NoOpDeviceCheck extends V4.j_2 implements U4.p_2 {
    public static final NoOpDeviceCheck noOpCheck = new NoOpDeviceCheck(2);

    public NoOpDeviceCheck(int arity) {
        super(arity);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        SubscriptionDeviceViewState device = (SubscriptionDeviceViewState) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        V4.i_2.g("<anonymous parameter 0>", device);
        return kotlin.Unit.INSTANCE;
    }
}
