package touch;

import android.view.MotionEvent;
import android.view.View;

import app.devicesettings.MultiTouchListener;

/**
 * A touch listener under the name the track settings screen uses: the work is the merged touch
 * listener app.devicesettings.MultiTouchListener with the same kind (4 resets the track settings'
 * number picker container and consumes the touch).
 */
public final class TouchInterceptListener implements View.OnTouchListener {
    public final MultiTouchListener target;

    public TouchInterceptListener(int kind, Object receiver) {
        this.target = new MultiTouchListener(kind, receiver);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return this.target.onTouch(view, event);
    }
}
