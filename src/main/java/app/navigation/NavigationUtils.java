package app.navigation;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Binds view model streams to screen methods, with the screen as lifecycle owner, and the app
 * bar's up navigation. Events without a payload run an action; other streams hand their value on.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /** Up through the navigation graph; false when the graph has nothing to go up to. */
    public static boolean navigateUp(NavController navController, AppBarConfiguration configuration) {
        return NavigationUI.navigateUp(navController, configuration);
    }

    /** Runs action for every event; the event's value is not used. */
    public static void observeEvent(LifecycleOwner owner, LiveData<?> events, final Function0<?> action) {
        events.observe(owner, value -> action.invoke());
    }

    /** Same as {@link #observeEvent}. */
    public static void observeAction(LifecycleOwner owner, LiveData<?> events, final Function0<?> action) {
        events.observe(owner, value -> action.invoke());
    }

    /** Hands every value to action. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void observe(LifecycleOwner owner, LiveData data, final Function1 action) {
        data.observe(owner, value -> action.invoke(value));
    }

    /** Same as {@link #observe}, under the other names its callers use. */
    @SuppressWarnings("rawtypes")
    public static void observeLive(LifecycleOwner owner, LiveData data, final Function1 action) {
        observe(owner, data, action);
    }

    @SuppressWarnings("rawtypes")
    public static void observeFlow(LifecycleOwner owner, LiveData data, final Function1 action) {
        observe(owner, data, action);
    }

    @SuppressWarnings("rawtypes")
    public static void observeState(LifecycleOwner owner, LiveData data, final Function1 action) {
        observe(owner, data, action);
    }

    @SuppressWarnings("rawtypes")
    public static void observeValue(LifecycleOwner owner, LiveData data, final Function1 action) {
        observe(owner, data, action);
    }
}
