package app.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Binds the base view model's streams to screen methods. Every stream is observed with the given
 * owner, so nothing is delivered once the owner's lifecycle is destroyed.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /** Runs action for every value the stream emits; the value itself is not used. */
    public static void observeAction(LifecycleOwner owner, LiveData<?> events, final Function0<?> action) {
        events.observe(owner, value -> action.invoke());
    }

    /** Hands every event's value to action. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void observeEvent(LifecycleOwner owner, LiveData events, final Function1 action) {
        events.observe(owner, value -> action.invoke(value));
    }

    /** Hands every state value to action. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void observeData(LifecycleOwner owner, LiveData data, final Function1 action) {
        data.observe(owner, value -> action.invoke(value));
    }
}
