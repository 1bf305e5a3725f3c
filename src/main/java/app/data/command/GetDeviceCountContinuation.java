package app.data.command;

import L4.d_2;
import N4.c;

/**
 * State of a suspended getDeviceCount call, resumed through k.
 */
public final class GetDeviceCountContinuation extends c {
    public Object result;
    public final DeviceRemoteSource owner;
    public int label;

    public GetDeviceCountContinuation(DeviceRemoteSource deviceRemoteSource, d_2 continuation) {
        super(continuation);
        this.owner = deviceRemoteSource;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // the high bit tells the owner method that it is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        // The int argument is a fixed 0; a resumed call cannot rely on it.
        return this.owner.getDeviceCount(0, this);
    }
}
