package V1;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** LatLngBounds.Builder under its shrunk name: b includes a point, a builds the bounds. */
public final class g_2 {
    public final LatLngBounds.Builder builder = LatLngBounds.builder();

    public final LatLngBounds a() {
        return this.builder.build();
    }

    public final g_2 b(LatLng point) {
        this.builder.include(point);
        return this;
    }
}
