package P1;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Polyline;

/**
 * A polyline's delegate under its shrunk name: the Maps polyline calls by their codes (1 remove, 4
 * points, 17 clickable, 27 set tag, 28 tag), handed on to the public Polyline.
 */
public final class d_2 extends J1.a_2 implements f {
    public final Polyline polyline;

    public d_2(Polyline polyline) {
        this.polyline = polyline;
    }

    @Override
    protected void transact(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 1:
                polyline.remove();
                return;
            case 4:
                if (reply != null) {
                    reply.writeTypedList(polyline.getPoints());
                }
                return;
            case 17:
                polyline.setClickable(data.readInt() != 0);
                return;
            case 27:
                polyline.setTag(G1.d_2.D(G1.d_2.e(data.readStrongBinder())));
                return;
            case 28:
                if (reply != null) {
                    reply.writeStrongBinder(new G1.d_2(polyline.getTag()));
                }
                return;
            default:
                throw unknownCode(code);
        }
    }
}
