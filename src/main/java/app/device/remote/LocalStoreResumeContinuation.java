/*
 * Coroutine frame for MultiHolder.getCachedTranslation, holding a GeoPoint request and the resumed
 * value for that method.
 */
package app.device.remote;

import app.geo.GeoPoint;
import app.support.MultiHolder;

public final class LocalStoreResumeContinuation extends N4.c {

    public final MultiHolder service;

    public MultiHolder previous;
    public GeoPoint request;
    public int label;
    public Object result;
    public LocalStoreResumeContinuation(final MultiHolder service,
                                  final L4.d_2 continuation) {
        super(continuation);

        this.service = service;
    }

    @Override
    public final Object k(final Object result) {
        // Both writes happen before getCachedTranslation is called, so the method receives this
        // frame with result and the flagged label already set.
        this.result = result;
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        return service.getCachedTranslation(null, this);
    }
}
