package A;

import android.graphics.Point;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;

import app.calendarmap.MapControlCallback;

/**
 * Two shrunk Maps roles under one name: the map's Projection (C to screen, h from screen), and the
 * end-of-animation callback that runs a MapControlCallback when the camera animation finishes or is
 * cancelled.
 */
public final class b_2 implements GoogleMap.CancelableCallback {
    public final Projection projection;
    public final MapControlCallback callback;

    public b_2(Projection projection) {
        this.projection = projection;
        this.callback = null;
    }

    public b_2(MapControlCallback callback) {
        this.projection = null;
        this.callback = callback;
    }

    public final Point C(LatLng latLng) {
        return projection.toScreenLocation(latLng);
    }

    public final LatLng h(Point point) {
        return projection.fromScreenLocation(point);
    }

    @Override
    public void onFinish() {
        if (callback != null) {
            callback.b();
        }
    }

    @Override
    public void onCancel() {
        if (callback != null) {
            callback.b();
        }
    }
}
