/*
 * Coroutine frame for DeviceApiImpl.changeTracking that holds a tracking request and the resumed
 * value, re-entering changeTracking from k.
 */
package app.device.remote;

import ua.branoto.auto.domain.model.request.device.RequestDeviceTrackingModel;

public final class DeviceTrackingRequestResumeContinuation extends N4.c {
    public final DeviceApiImpl service;

    public DeviceApiImpl previous;
    /**
     * k never writes this field; on resume only result and label change.
     */
    public RequestDeviceTrackingModel request;
    public int label;
    public Object result;

    public DeviceTrackingRequestResumeContinuation(
            final DeviceApiImpl service,
            final L4.d_2 completion
    ) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object k(final Object result) {
        this.result = result;
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        // The value changeTracking returns is passed straight back from k.
        return service.changeTracking(null, this);
    }
}
