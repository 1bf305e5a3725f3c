/*
 * Two static forwards into Observers: observe keeps its name, while observeUnit goes to
 * observeAction, which runs the action with no argument on each change and drops the value.
 */
package observing;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Same as {@link Observers}, under the name its callers import. */
@SuppressWarnings("rawtypes")
public final class NavigationUtils {
    private NavigationUtils() {
    }

    public static void observe(LifecycleOwner owner, LiveData data, Function1 action) {
        Observers.observe(owner, data, action);
    }

    public static void observeUnit(LifecycleOwner owner, LiveData data, Function0 action) {
        Observers.observeAction(owner, data, action);
    }
}
