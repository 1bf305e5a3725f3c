package app.calendarmap;

import com.google.android.gms.maps.GoogleMap;

/**
 * The end-of-animation callback that runs a MapControlCallback when the camera animation finishes
 * or is cancelled.
 */
public final class CameraAnimationEndCallback implements GoogleMap.CancelableCallback {
    public final MapControlCallback callback;

    public CameraAnimationEndCallback(MapControlCallback callback) {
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
