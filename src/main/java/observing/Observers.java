package observing;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Binds view model streams to screen methods while the screen (the lifecycle owner) is active.
 * Streams with a value hand it on; action streams only run the action.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Observers {
    private Observers() {
    }

    public static void observe(LifecycleOwner owner, LiveData data, final Function1 action) {
        data.observe(owner, value -> action.invoke(value));
    }

    public static void observeState(LifecycleOwner owner, LiveData data, Function1 action) {
        observe(owner, data, action);
    }

    public static void observeEvent(LifecycleOwner owner, LiveData data, Function1 action) {
        observe(owner, data, action);
    }

    public static void observeNullable(LifecycleOwner owner, LiveData data, Function1 action) {
        observe(owner, data, action);
    }

    public static void observeAction(LifecycleOwner owner, LiveData data, final Function0 action) {
        data.observe(owner, value -> action.invoke());
    }

    public static void observeUnit(LifecycleOwner owner, LiveData data, Function0 action) {
        observeAction(owner, data, action);
    }
}
