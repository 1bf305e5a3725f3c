package V1;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/** MarkerOptions under its shrunk name: m position (c sets it), p icon, q and r the anchor. */
public final class j_2 {
    public LatLng m;
    public BitmapDescriptor p;
    public float q = 0.5f;
    public float r = 1.0f;

    public final j_2 c(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.m = position;
        return this;
    }

    public final MarkerOptions toMarkerOptions() {
        MarkerOptions options = new MarkerOptions().position(this.m).anchor(this.q, this.r);
        if (this.p != null) {
            options.icon(this.p);
        }
        return options;
    }
}
