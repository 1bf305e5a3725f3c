package U1;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.UiSettings;

/**
 * The map's UI settings delegate under its shrunk name: the calls by their codes (2 compass, 3
 * my-location button, 8 all gestures), handed on to the public UiSettings.
 */
public final class d_2 extends J1.a_2 {
    public final UiSettings settings;

    public d_2(UiSettings settings) {
        this.settings = settings;
    }

    @Override
    protected void transact(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 2:
                settings.setCompassEnabled(data.readInt() != 0);
                return;
            case 3:
                settings.setMyLocationButtonEnabled(data.readInt() != 0);
                return;
            case 8:
                settings.setAllGesturesEnabled(data.readInt() != 0);
                return;
            default:
                throw unknownCode(code);
        }
    }
}
