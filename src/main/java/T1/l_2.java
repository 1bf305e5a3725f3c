package T1;

import java.util.ArrayList;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * A SupportMapFragment's lifecycle delegate under its shrunk name: a is the fragment's delegate
 * (here always present, since the public getMapAsync queues callbacks itself), h the callbacks
 * waiting for it.
 */
public final class l_2 {
    public final G1.c a;
    public final ArrayList h = new ArrayList();

    public l_2(G1.c a) {
        this.a = a;
    }

    public static l_2 of(SupportMapFragment fragment) {
        return new l_2(new k_2(fragment));
    }
}
