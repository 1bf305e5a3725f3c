package V1;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/** PolylineOptions under its shrunk name: m points (c adds one), n width, o colour. */
public final class m_2 {
    public final List m = new ArrayList();
    public float n = 10.0f;
    public int o = -16777216;

    public final m_2 c(LatLng point) {
        this.m.add(point);
        return this;
    }

    public final PolylineOptions toPolylineOptions() {
        return new PolylineOptions().addAll((List<LatLng>) this.m).width(this.n).color(this.o);
    }
}
