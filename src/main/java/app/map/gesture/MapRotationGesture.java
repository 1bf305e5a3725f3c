/*
 * Map overlay that turns a two-finger twist into map rotation. It owns a RotationState whose
 * listener is itself. onTouchEvent measures the angle of the line between the two pointers and
 * takes the change since the last angle. While enabled, it adds that change to accumulatedAngle
 * and applies the total to the MapView at most once every 25 ms, then resets the total. Events
 * with any other pointer count are ignored. onDetach drops the MapView reference.
 */
package app.map.gesture;

import android.view.MotionEvent;

import org.osmdroid.views.MapView;

import overlays.MapOverlay;

public final class MapRotationGesture extends MapOverlay implements SwitchListener {

    public MapView mapView;

    public final RotationState rotationState;
    public long lastRotationTime = 0;
    public float accumulatedAngle = 0.0f;

    static {
        // Invoked for their side effect when the class loads.
        MapOverlay.nextMenuId();
        MapOverlay.nextMenuId();
        MapOverlay.nextMenuId();
    }

    public MapRotationGesture(MapView mapView) {
        this.mapView = mapView;
        RotationState state = new RotationState();
        state.enabled = true;
        state.listener = this;
        this.rotationState = state;
    }

    @Override
    public final void onDetach() {
        this.mapView = null;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        RotationState state = this.rotationState;
        if (event.getPointerCount() == 2) {
            // The second finger just landed, so the baseline resets and the first delta is 0.
            if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
                state.lastAngle = (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
            }
            // atan2 of pointer 0 minus pointer 1, in degrees. For example, (100,0) and (0,0) give
            // 0, and (0,100) and (0,0) give 90, a delta of 90 from the first pair.
            float degrees = (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
            float angleDelta = degrees - state.lastAngle;
            if (state.enabled) {
                state.lastAngle += angleDelta;
                // This cast holds because the constructor sets the listener to this instance.
                MapRotationGesture mapRotationGesture = (MapRotationGesture) state.listener;
                mapRotationGesture.accumulatedAngle += angleDelta;
                // Apply the rotation to the map at most once every 25 ms.
                if (System.currentTimeMillis() - 25 > mapRotationGesture.lastRotationTime) {
                    mapRotationGesture.lastRotationTime = System.currentTimeMillis();
                    MapView mapView = mapRotationGesture.mapView;
                    mapView.setMapOrientation(mapView.getMapOrientation() + mapRotationGesture.accumulatedAngle);
                    // Deltas that arrive within the 25 ms window keep accumulating and are applied
                    // together on the next allowed event.
                    mapRotationGesture.accumulatedAngle = 0.0f;
                }
            } else {
                // While disabled, the baseline still follows the fingers, so re-enabling does not
                // apply the rotation made in the meantime.
                state.lastAngle = degrees;
            }
        }
        // The event is never consumed, so the map and other overlays still receive it.
        return false;
    }
}
