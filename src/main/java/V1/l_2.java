package V1;

import com.google.android.gms.maps.model.Polyline;

/** Polyline under its shrunk name: a is its delegate, a(tag) sets its tag. */
public final class l_2 {
    public final Polyline polyline;
    public final P1.f a;

    public l_2(Polyline polyline) {
        this.polyline = polyline;
        this.a = new P1.d_2(polyline);
    }

    public final void a(Object tag) {
        this.polyline.setTag(tag);
    }
}
