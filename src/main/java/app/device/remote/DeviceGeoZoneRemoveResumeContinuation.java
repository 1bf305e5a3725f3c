/*
 * Coroutine frame for GeoRepository.getCachedDeviceZones, carrying the request and the last
 * resumed value between calls into that method.
 */
package app.device.remote;

import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel;

public final class DeviceGeoZoneRemoveResumeContinuation extends N4.c {
    public final GeoRepository service;

    public GeoRepository previous;
    /**
     * Not written by k; a resume changes only label and result.
     */
    public RequestByDeviceIdModel request;
    public int label;
    public Object result;

    public DeviceGeoZoneRemoveResumeContinuation(final GeoRepository service,
                                          final L4.d_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object k(final Object result) {
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        // Unlike the other frames here, label is flagged before result is saved; the two writes
        // are independent, so the order has no effect.
        this.result = result;
        return service.getCachedDeviceZones(null,this);
    }
}
