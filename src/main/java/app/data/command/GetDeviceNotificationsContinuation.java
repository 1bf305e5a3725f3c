package app.data.command;

import L4.d_2;
import N4.c;

/**
 * State of a suspended getDeviceNotifications call, resumed through k.
 */
public final class GetDeviceNotificationsContinuation extends c {
    public Object result;
    public final DeviceRemoteSource owner;
    public int label;

    public GetDeviceNotificationsContinuation(DeviceRemoteSource deviceRemoteSource, d_2 continuation) {
        super(continuation);
        this.owner = deviceRemoteSource;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // the high bit tells the owner method that it is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        // Only this object carries data back; the null argument cannot.
        return this.owner.getDeviceNotifications(null, this);
    }
}
