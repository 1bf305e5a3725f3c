/*
 * Holds the state of a suspended getDeviceInfo call. k saves the resumed value and calls
 * DeviceRemoteSource.getDeviceInfo again, passing this object and null for the request.
 */
package app.data.command;

import L4.d_2;
import N4.c;
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel;

public final class GetDeviceInfoContinuation extends c {
    public final DeviceRemoteSource owner;
    /**
     * This class never assigns it, so only outside code fills this request slot.
     */
    public RequestByDeviceIdModel request;
    public Object result;
    public int label;

    public GetDeviceInfoContinuation(DeviceRemoteSource deviceRemoteSource, d_2 continuation) {
        super(continuation);
        this.owner = deviceRemoteSource;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // the high bit tells the owner method that it is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        return this.owner.getDeviceInfo(null, this);
    }
}
