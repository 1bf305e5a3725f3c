package T1;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.maps.GoogleMap;

/** The camera animation callback's stub under its shrunk name: carries the callback to the map delegate. */
public final class g_2 extends Binder implements IInterface {
    public final GoogleMap.CancelableCallback callback;

    public g_2(GoogleMap.CancelableCallback callback) {
        this.callback = callback;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
