package A;

import com.google.android.gms.maps.GoogleMap;

import app.calendarmap.MapControlCallback;

/**
 * The end-of-animation callback that runs a MapControlCallback when the camera animation finishes
 * or is cancelled.
 */
public final class b_2 implements GoogleMap.CancelableCallback {
    public final MapControlCallback callback;

    public b_2(MapControlCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFinish() {
        if (callback != null) {
            callback.b();
        }
    }

    @Override
    public void onCancel() {
        if (callback != null) {
            callback.b();
        }
    }
}
