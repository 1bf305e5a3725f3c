package observers;

import androidx.lifecycle.LifecycleOwner;

/**
 * The car screen's glue to its view model's streams: each call binds a LiveData, Flow or channel
 * to the handler while the screen is active (see EventObservers). observeUnit is for events
 * without a value, observeNullable for streams whose values may be null.
 */
public final class FlowObservers {
    private FlowObservers() {
    }

    public static void observe(LifecycleOwner owner, Object source, Object handler) {
        eventobservers.EventObservers.observe(owner, source, handler);
    }

    public static void observeNullable(LifecycleOwner owner, Object source, Object handler) {
        eventobservers.EventObservers.observe(owner, source, handler);
    }

    public static void observeUnit(LifecycleOwner owner, Object source, Object handler) {
        eventobservers.EventObservers.observe(owner, source, handler);
    }
}
