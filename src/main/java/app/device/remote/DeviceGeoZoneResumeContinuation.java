/*
 * Coroutine frame for GeoRepository.fetchDeviceZones; it keeps the device request and the resumed
 * value, and k re-enters fetchDeviceZones with this frame.
 */
package app.device.remote;

import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel;

public final class DeviceGeoZoneResumeContinuation extends N4.c {
    public final GeoRepository service;

    public GeoRepository previous;
    /**
     * Not changed by k; only result and label are updated on resume.
     */
    public RequestByDeviceIdModel request;
    public int label;

    /**
     * Value passed to the latest k call.
     */
    public Object result;

    public DeviceGeoZoneResumeContinuation(final GeoRepository service,
                                     final L4.d_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object k(final Object result) {
        this.result = result;
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        return service.fetchDeviceZones(null, this);
    }
}
