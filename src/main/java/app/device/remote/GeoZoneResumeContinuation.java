/*
 * Coroutine frame for GeoRepository.fetchSettings that keeps a GeoZoneQuery and the latest resumed
 * value.
 */
package app.device.remote;

import app.geozone.GeoZoneQuery;

public final class GeoZoneResumeContinuation extends N4.c {

    public final GeoRepository service;

    public GeoRepository previous;
    public GeoZoneQuery zone;
    public int label;
    public Object result;
    public GeoZoneResumeContinuation(final GeoRepository service,
                               final L4.d_2 continuation) {
        super(continuation);

        this.service = service;
    }

    @Override
    public final Object k(final Object result) {
        // Result is stored and label flagged before fetchSettings runs, so that call already finds
        // both on the frame it receives.
        this.result = result;
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        return service.fetchSettings(null, this);
    }
}
