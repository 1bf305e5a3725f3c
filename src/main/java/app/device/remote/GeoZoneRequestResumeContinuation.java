/*
 * Coroutine frame for GeoRepository.fetchTrips, keeping a ConfigStore request and the value it was
 * last resumed with.
 */
package app.device.remote;

import app.support.ConfigStore;

public final class GeoZoneRequestResumeContinuation extends N4.c {
    public final GeoRepository service;

    public GeoRepository previous;
    /**
     * k does not change request; only result and label are written before fetchTrips is called
     * again.
     */
    public ConfigStore request;
    public int label;
    public Object result;

    public GeoZoneRequestResumeContinuation(final GeoRepository service,
                                     final L4.d_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object k(final Object result) {
        this.result = result;
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        return service.fetchTrips(null, this);
    }
}
