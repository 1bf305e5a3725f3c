package T1;

/**
 * The Maps SDK's CameraUpdate and BitmapDescriptor under one shrunk name: both only carry a wrapped
 * object (a is the wrapper; kind 0 holds a public CameraUpdate, kind 1 a public BitmapDescriptor).
 */
public final class a_2 {
    public final G1.b_2 a;
    public final int kind;

    public a_2(G1.b_2 a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    public static a_2 camera(com.google.android.gms.maps.CameraUpdate update) {
        return new a_2(new G1.d_2(update), 0);
    }

    public static a_2 icon(com.google.android.gms.maps.model.BitmapDescriptor descriptor) {
        return new a_2(new G1.d_2(descriptor), 1);
    }

    public final com.google.android.gms.maps.CameraUpdate toCameraUpdate() {
        return (com.google.android.gms.maps.CameraUpdate) G1.d_2.D(this.a);
    }

    public final com.google.android.gms.maps.model.BitmapDescriptor toBitmapDescriptor() {
        return (com.google.android.gms.maps.model.BitmapDescriptor) G1.d_2.D(this.a);
    }
}
