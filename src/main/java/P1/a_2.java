package P1;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;

/**
 * A marker's delegate under its shrunk name: the Maps marker calls by their codes (1 remove, 4
 * position, 18 icon, 27 z-index, 29 set tag, 30 tag), handed on to the public Marker.
 */
public final class a_2 extends J1.a_2 implements c {
    public final Marker marker;

    public a_2(Marker marker) {
        this.marker = marker;
    }

    @Override
    protected void transact(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 1:
                marker.remove();
                return;
            case 4:
                if (reply != null) {
                    g_2.c(reply, marker.getPosition());
                }
                return;
            case 18:
                marker.setIcon((BitmapDescriptor) G1.d_2.D(G1.d_2.e(data.readStrongBinder())));
                return;
            case 27:
                marker.setZIndex(data.readFloat());
                return;
            case 29:
                marker.setTag(G1.d_2.D(G1.d_2.e(data.readStrongBinder())));
                return;
            case 30:
                if (reply != null) {
                    reply.writeStrongBinder(new G1.d_2(marker.getTag()));
                }
                return;
            default:
                throw unknownCode(code);
        }
    }
}
