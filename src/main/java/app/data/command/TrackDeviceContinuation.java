/*
 * Holds the state of a suspended trackDevice call. k stores the resumed value, flags label and
 * calls DeviceRemoteSource.trackDevice again with two null arguments and this object.
 */
package app.data.command;

import L4.d_2;
import N4.c;
import app.device.DeviceMapSettings;
import ua.branoto.auto.domain.model.request.device.RequestDeviceTrackingModel;

public final class TrackDeviceContinuation extends c {
    /**
     * This class never assigns this field or trackingModel, so only outside code fills them.
     */
    public RequestDeviceTrackingModel requestDeviceTracking;
    public Object result;
    public final DeviceRemoteSource owner;
    public int label;
    public DeviceMapSettings trackingModel;

    public TrackDeviceContinuation(DeviceRemoteSource deviceRemoteSource, d_2 continuation) {
        super(continuation);
        this.owner = deviceRemoteSource;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // the high bit tells the owner method that it is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        return this.owner.trackDevice(null, null, this);
    }
}
