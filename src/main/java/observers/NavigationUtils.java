/*
 * Each of the six static methods passes its three arguments unchanged to EventObservers.observe,
 * so picking one over another changes nothing at run time; the names only tell the call sites
 * apart. The owner's lifecycle decides how long a binding lasts, and the type of source decides
 * how it is read.
 */
package observers;

import androidx.lifecycle.LifecycleOwner;

import eventobservers.EventObservers;

/**
 * Binds view model streams (LiveData, Flow or channel) to a screen's handlers while the screen is
 * active; see {@link EventObservers}.
 */
public final class NavigationUtils {
    /**
     * The class holds only static forwards, so no instance is ever made.
     */
    private NavigationUtils() {
    }

    public static void observeChannel(LifecycleOwner owner, Object source, Object handler) {
        EventObservers.observe(owner, source, handler);
    }

    public static void observeEvent(LifecycleOwner owner, Object source, Object handler) {
        EventObservers.observe(owner, source, handler);
    }

    public static void observeState(LifecycleOwner owner, Object source, Object handler) {
        EventObservers.observe(owner, source, handler);
    }

    /**
     * The fully qualified names point at the same classes as the imports, so these three methods
     * act exactly like the first three.
     */
    public static void observeAction(androidx.lifecycle.LifecycleOwner owner, Object source, Object handler) {
        eventobservers.EventObservers.observe(owner, source, handler);
    }

    public static void observeData(androidx.lifecycle.LifecycleOwner owner, Object source, Object handler) {
        eventobservers.EventObservers.observe(owner, source, handler);
    }

    public static void observeEventData(androidx.lifecycle.LifecycleOwner owner, Object source, Object handler) {
        eventobservers.EventObservers.observe(owner, source, handler);
    }
}
