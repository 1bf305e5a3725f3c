package carinfo;

import androidx.lifecycle.E_2;

/**
 * Haptic feedback of the car screen's commands, as one-off events: the fragment vibrates for the
 * posted number of milliseconds.
 */
public final class VibrationHelper {
    public static final long SHORT = 50L;
    public final E_2 vibrateEvent = new E_2(0);

    public void vibrate(long millis) {
        vibrateEvent.k(millis);
    }

    public void vibrate() {
        vibrate(SHORT);
    }
}
