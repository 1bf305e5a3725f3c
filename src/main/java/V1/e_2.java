package V1;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * CircleOptions under its shrunk name: m centre, n radius (metres), o stroke width, p stroke
 * colour, q fill colour, r z-index, s visible, t clickable, u stroke pattern.
 */
public final class e_2 {
    public LatLng m;
    public double n;
    public float o = 10.0f;
    public int p = -16777216;
    public int q;
    public float r;
    public boolean s = true;
    public boolean t;
    public List u;

    public final CircleOptions toCircleOptions() {
        CircleOptions options = new CircleOptions()
                .radius(this.n)
                .strokeWidth(this.o)
                .strokeColor(this.p)
                .fillColor(this.q)
                .zIndex(this.r)
                .visible(this.s)
                .clickable(this.t)
                .strokePattern(this.u);
        if (this.m != null) {
            options.center(this.m);
        }
        return options;
    }
}
