package app.data.command;

import L4.d_2;
import N4.c;

/**
 * State of a suspended loadDevices call, resumed through k.
 */
public final class LoadDevicesContinuation extends c {
    public Object result;
    public final DeviceRequestRepository owner;
    public int label;

    public LoadDevicesContinuation(DeviceRequestRepository deviceRequestRepository, d_2 continuation) {
        super(continuation);
        this.owner = deviceRequestRepository;
    }

    @Override
    public final Object k(Object obj) {
        // Stored first, because the owner receives only this object.
        this.result = obj;
        // the high bit tells the owner method that it is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadDevices(this);
    }
}
