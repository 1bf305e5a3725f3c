package app.observers;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Binds view model streams to screen methods, with the screen as lifecycle owner: events without
 * a payload run an action, typed streams hand their value on.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /** Runs action for every event; the event's value is not used. */
    public static void observeEvent(LifecycleOwner owner, LiveData<?> events, final Function0<?> action) {
        events.observe(owner, value -> action.invoke());
    }

    /** Hands every event's value, such as a text, to action. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void observeEventWithParam(LifecycleOwner owner, LiveData events, final Function1 action) {
        events.observe(owner, value -> action.invoke(value));
    }

    /** Hands every text to action. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void observeString(LifecycleOwner owner, LiveData events, final Function1 action) {
        events.observe(owner, value -> action.invoke(value));
    }

    /** Hands every flag to action. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void observeBoolean(LifecycleOwner owner, LiveData events, final Function1 action) {
        events.observe(owner, value -> action.invoke(value));
    }
}
