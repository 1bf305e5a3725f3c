package carinfo;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;

/**
 * Touches on the car screen. Kind 1 (the device data block, where the slider is swiped): while a
 * finger is down pull-to-refresh is held off, so a swipe of the slider doesn't refresh. Kind 0 (the
 * refresh layout): it lets the touch through and keeps the layout enabled as the screen allows.
 * Neither consumes the touch.
 */
public final class FragmentTouchListener implements View.OnTouchListener {
    public final CarInfoFragment fragment;
    public final int kind;

    public FragmentTouchListener(CarInfoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind == 1) {
            int action = event.getActionMasked();
            fragment.canRefresh = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        } else {
            view.setEnabled(fragment.canRefresh);
        }
        return false;
    }
}
