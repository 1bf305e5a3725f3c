package U1;

import android.annotation.SuppressLint;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;

/**
 * The map's delegate under its shrunk name: the GoogleMap calls by their codes (1 camera position,
 * 4 move camera, 7 animate camera with duration and callback, 14 clear, 15 map type, 22 my-location
 * layer, 23 my location, 30 marker click listener, 87 polyline click listener), handed on to the
 * public GoogleMap.
 */
public final class g_2 extends J1.a_2 {
    public final GoogleMap map;

    public g_2(GoogleMap map) {
        this.map = map;
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void transact(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 1:
                if (reply != null) {
                    P1.g_2.c(reply, map.getCameraPosition());
                }
                return;
            case 4:
                map.moveCamera((CameraUpdate) G1.d_2.D(G1.d_2.e(data.readStrongBinder())));
                return;
            case 7: {
                CameraUpdate update = (CameraUpdate) G1.d_2.D(G1.d_2.e(data.readStrongBinder()));
                int durationMs = data.readInt();
                IBinder callback = data.readStrongBinder();
                map.animateCamera(update, durationMs, callback instanceof T1.g_2 ? ((T1.g_2) callback).callback : null);
                return;
            }
            case 14:
                map.clear();
                return;
            case 15:
                if (reply != null) {
                    reply.writeInt(map.getMapType());
                }
                return;
            case 22:
                map.setMyLocationEnabled(data.readInt() != 0);
                return;
            case 23:
                if (reply != null) {
                    P1.g_2.c(reply, map.getMyLocation());
                }
                return;
            case 30: {
                IBinder listener = data.readStrongBinder();
                map.setOnMarkerClickListener(listener instanceof T1.f ? (T1.f) listener : null);
                return;
            }
            case 87: {
                IBinder listener = data.readStrongBinder();
                map.setOnPolylineClickListener(listener instanceof T1.f ? (T1.f) listener : null);
                return;
            }
            default:
                throw unknownCode(code);
        }
    }
}
