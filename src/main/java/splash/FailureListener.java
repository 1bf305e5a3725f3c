package splash;

import androidx.core.splashscreen.SplashScreen;

/**
 * Keep-on-screen conditions of the system splash screen. Id 2 (RouteActivity) never holds it past
 * the activity's first frame.
 */
public final class FailureListener implements SplashScreen.KeepOnScreenCondition {
    public final int id;

    public FailureListener(int id) {
        this.id = id;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        return false;
    }
}
