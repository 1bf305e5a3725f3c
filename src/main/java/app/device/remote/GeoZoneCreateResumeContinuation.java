/*
 * Coroutine frame for GeoRepository.fetchGeoZone, carrying a device geozone model and the resumed
 * value back into fetchGeoZone.
 */
package app.device.remote;

import ua.branoto.auto.domain.model.request.geo.DeviceGeoZoneModel;

public final class GeoZoneCreateResumeContinuation extends N4.c {
    public final GeoRepository service;

    public GeoRepository previous;
    /**
     * k leaves zone untouched; on resume it writes result, flags label and re-enters fetchGeoZone.
     */
    public DeviceGeoZoneModel zone;
    public int label;

    public Object result;

    public GeoZoneCreateResumeContinuation(final GeoRepository service, final L4.d_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object k(final Object result) {
        this.result = result;
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        return service.fetchGeoZone(null, this);
    }
}
