/*
 * Reports press and release to the fragment's updatePinState. The first argument is true on down
 * and false on up, and the second is true for mode 0 and false for any other mode. Events are
 * never consumed, so the view's own handling still runs.
 */
package app.geozone;

import android.view.MotionEvent;
import android.view.View;

import V4.Intrinsics;
import ua.branoto.auto.presentation.features.main.map.geozone.AddGeozoneFragment;

public final class PressTouchListener implements View.OnTouchListener {
    public final int mode;
    public final AddGeozoneFragment fragment;

    public PressTouchListener(AddGeozoneFragment addGeozoneFragment, int i) {
        this.mode = i;
        this.fragment = addGeozoneFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                AddGeozoneFragment addGeozoneFragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", addGeozoneFragment);
                Intrinsics.checkNotNull(motionEvent);
                // Action 0 is ACTION_DOWN and action 1 is ACTION_UP; any other action, cancel and
                // move included, makes no call.
                if (motionEvent.getAction() == 0) {
                    addGeozoneFragment.updatePinState(true, true);
                    return false;
                }
                if (motionEvent.getAction() != 1) {
                    return false;
                }
                addGeozoneFragment.updatePinState(false, true);
                return false;
            default:
                AddGeozoneFragment addGeozoneFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", addGeozoneFragment2);
                Intrinsics.checkNotNull(motionEvent);
                if (motionEvent.getAction() == 0) {
                    addGeozoneFragment2.updatePinState(true, false);
                    return false;
                }
                if (motionEvent.getAction() != 1) {
                    return false;
                }
                // Same release path as mode 0, with the second argument false.
                addGeozoneFragment2.updatePinState(false, false);
                return false;
        }
    }
}
