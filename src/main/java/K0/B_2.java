package K0;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.graphics.drawable.DrawableKt;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Shrunk helpers under one name: the Maps CameraUpdateFactory (o its delegate, i bounds with
 * padding, j position with zoom) and core-ktx's Drawable.toBitmap (k, with its default mask).
 */
public final class B_2 {
    private B_2() {
    }

    /** The camera update factory's delegate: codes 1 zoom in, 2 zoom out, 4 zoom to, 8 new position. */
    public static J1.a_2 o() {
        return new J1.a_2() {
            @Override
            protected void transact(int code, Parcel data, Parcel reply) throws RemoteException {
                CameraUpdate update;
                switch (code) {
                    case 1:
                        update = CameraUpdateFactory.zoomIn();
                        break;
                    case 2:
                        update = CameraUpdateFactory.zoomOut();
                        break;
                    case 4:
                        update = CameraUpdateFactory.zoomTo(data.readFloat());
                        break;
                    case 8:
                        update = CameraUpdateFactory.newLatLng((LatLng) P1.g_2.a(data, LatLng.CREATOR));
                        break;
                    default:
                        throw unknownCode(code);
                }
                if (reply != null) {
                    reply.writeStrongBinder(new G1.d_2(update));
                }
            }
        };
    }

    public static T1.a_2 i(LatLngBounds bounds, int padding) {
        return T1.a_2.camera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
    }

    public static T1.a_2 j(LatLng latLng, float zoom) {
        return T1.a_2.camera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    /** mask 4 leaves the bitmap config to its default (the drawable's own, else ARGB_8888). */
    public static Bitmap k(Drawable drawable, int width, int height, int mask) {
        return DrawableKt.toBitmap(drawable, width, height, null);
    }
}
