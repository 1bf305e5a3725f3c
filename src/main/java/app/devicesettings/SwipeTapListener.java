/*
 * Passes each confirmed single tap to onTapListener together with the owning SwipeRenderer's
 * pointCount. It returns true to consume the gesture.
 */
package app.devicesettings;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeTapListener extends GestureDetector.SimpleOnGestureListener {
    public final U4.l_2 onTapListener;
    public final SwipeRenderer owner;

    public SwipeTapListener(SwipeActionLambda onTapListener, SwipeRenderer owner) {
        this.onTapListener = onTapListener;
        this.owner = owner;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        V4.i_2.g("e", motionEvent);
        U4.l_2 listener = this.onTapListener;
        // The value is read when the tap happens, so it reflects whatever pointCount holds at that
        // moment.
        Integer num = this.owner.pointCount;
        listener.j(num);
        return true;
    }
}
