package helpers;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The login screens' glue between view model events and screen methods, and the app bar's up
 * navigation. Events are observed with the screen itself as the lifecycle owner.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /** Up through the navigation graph; false when the graph has nothing to go up to. */
    public static boolean navigateUp(NavController navController, AppBarConfiguration configuration) {
        return NavigationUI.navigateUp(navController, configuration);
    }

    /** Up through the navigation graph with the configuration an AppBarConfig holds. */
    public static boolean navigateUp(NavController navController, app.support.AppBarConfig config) {
        return NavigationUI.navigateUp(navController, config.getConfiguration());
    }

    /** Runs action for every event, ignoring the event's value. */
    public static <T> void collectEvent(LifecycleOwner owner, LiveData<T> events, final Function0<?> action) {
        events.observe(owner, value -> action.invoke());
    }

    /** Hands every text event to action. */
    public static void collectText(LifecycleOwner owner, LiveData<String> events, final Function1<? super String, ?> action) {
        events.observe(owner, action::invoke);
    }

    /** Hands every event's value to action. */
    public static <T> void collectValue(LifecycleOwner owner, LiveData<T> events, final Function1<? super T, ?> action) {
        events.observe(owner, action::invoke);
    }

}
