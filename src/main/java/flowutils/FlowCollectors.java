package flowutils;

import androidx.lifecycle.LifecycleOwner;

import eventobservers.EventObservers;

/**
 * Binds a view model stream (LiveData, Flow or channel) to a screen's handler while the screen is
 * active; see {@link EventObservers}.
 */
public final class FlowCollectors {
    private FlowCollectors() {
    }

    public static void observe(LifecycleOwner owner, Object source, Object handler) {
        EventObservers.observe(owner, source, handler);
    }
}
