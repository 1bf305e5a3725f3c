package events;

import androidx.lifecycle.LifecycleOwner;

import eventobservers.EventObservers;

/**
 * Binds view model streams (LiveData, Flow or channel) to a screen's handlers while the screen is
 * active; see {@link EventObservers}.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    public static void collectEvents(LifecycleOwner owner, Object source, Object handler) {
        EventObservers.observe(owner, source, handler);
    }

    public static void observeEvent(LifecycleOwner owner, Object source, Object handler) {
        EventObservers.observe(owner, source, handler);
    }

    public static void observeValueEvent(LifecycleOwner owner, Object source, Object handler) {
        EventObservers.observe(owner, source, handler);
    }
}
