package V1;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/** Marker under its shrunk name: a is its delegate (a() its position), b removes it, c sets its z-index. */
public final class i_2 {
    public final Marker marker;
    public final P1.c a;

    public i_2(Marker marker) {
        this.marker = marker;
        this.a = new P1.a_2(marker);
    }

    public final LatLng a() {
        return this.marker.getPosition();
    }

    public final void b() {
        this.marker.remove();
    }

    public final void c(float zIndex) {
        this.marker.setZIndex(zIndex);
    }

    public final void setPosition(LatLng position) {
        this.marker.setPosition(position);
    }
}
