package flows;

import androidx.lifecycle.LifecycleOwner;

import eventobservers.EventObservers;

/**
 * Binds view model streams (LiveData, Flow or channel) to a screen's handlers while the screen is
 * active; see {@link EventObservers}.
 */
public final class FlowCollectors {
    private FlowCollectors() {
    }

    public static void observeEvent(LifecycleOwner owner, Object source, Object handler) {
        EventObservers.observe(owner, source, handler);
    }

    public static void observeFlow(LifecycleOwner owner, Object source, Object handler) {
        EventObservers.observe(owner, source, handler);
    }

    public static void observeSignal(LifecycleOwner owner, Object source, Object handler) {
        EventObservers.observe(owner, source, handler);
    }
}
