package eventobservers;

import androidx.lifecycle.LifecycleOwner;

/**
 * Binds view model streams (LiveData, Flow or channel) to a screen's handlers while the screen is
 * active; see {@link EventObservers}.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    public static void collectEvent(LifecycleOwner owner, Object source, Object handler) {
        EventObservers.observe(owner, source, handler);
    }

    public static void collectUnitEvent(LifecycleOwner owner, Object source, Object handler) {
        EventObservers.observe(owner, source, handler);
    }

    public static void v(androidx.lifecycle.LifecycleOwner owner, Object source, Object handler) {
        eventobservers.EventObservers.observe(owner, source, handler);
    }

    public static void x(LifecycleOwner owner, Object source, Object handler) {
        EventObservers.observe(owner, source, handler);
    }

    public static void collectEvents(LifecycleOwner owner, Object source, Object handler) {
        EventObservers.observe(owner, source, handler);
    }
}
