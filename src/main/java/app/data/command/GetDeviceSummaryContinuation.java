package app.data.command;

import L4.d_2;
import N4.c;

/**
 * State of a suspended getDeviceNames call (the device summary: the device types), resumed through k.
 */
public final class GetDeviceSummaryContinuation extends c {
    public Object result;
    public final DeviceRemoteSource owner;
    public int label;

    public GetDeviceSummaryContinuation(DeviceRemoteSource deviceRemoteSource, d_2 continuation) {
        super(continuation);
        this.owner = deviceRemoteSource;
    }

    @Override
    public final Object k(Object obj) {
        // Set before re-entry, since the owner is handed nothing but this object.
        this.result = obj;
        // the high bit tells the owner method that it is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        return this.owner.getDeviceNames(this);
    }
}
