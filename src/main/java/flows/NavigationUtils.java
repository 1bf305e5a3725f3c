package flows;

import androidx.lifecycle.LifecycleOwner;

import eventobservers.EventObservers;

/**
 * Binds view model streams (LiveData, Flow or channel) to a screen's handlers while the screen is
 * active; see {@link EventObservers}.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    public static void collectAction(LifecycleOwner owner, Object source, Object handler) {
        EventObservers.observe(owner, source, handler);
    }

    public static void collectValue(LifecycleOwner owner, Object source, Object handler) {
        EventObservers.observe(owner, source, handler);
    }
}
