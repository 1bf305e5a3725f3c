package navigation;

/**
 * Process-wide switch read by the push service: while it is on, a push that arrives with a
 * notification payload is shown in the notification shade. It starts on. Also the screens' glue
 * to navigation (up, the nav controller) and to their view models' streams: each observe-style
 * call binds a LiveData, Flow or channel to the handler while the screen is active (see
 * EventObservers).
 */
public final class NavigationUtils {

    public static boolean notificationsEnabled = true;

    private NavigationUtils() {
    }

    /**
     * Up in the navigation: leaves a top-level destination of config through its fallback, or
     * pops the back stack (NavigationUI.navigateUp).
     */
    public static boolean navigateUp(androidx.navigation.NavController navController, app.support.AppBarConfig config) {
        return androidx.navigation.ui.NavigationUI.navigateUp(navController, config.getConfiguration());
    }

    public static void collectEvent(androidx.lifecycle.LifecycleOwner owner, Object source, Object handler) {
        eventobservers.EventObservers.observe(owner, source, handler);
    }

    public static void collectEvents(androidx.lifecycle.LifecycleOwner owner, Object source, Object handler) {
        eventobservers.EventObservers.observe(owner, source, handler);
    }

    public static void collectValueEvent(androidx.lifecycle.LifecycleOwner owner, Object source, Object handler) {
        eventobservers.EventObservers.observe(owner, source, handler);
    }

    public static void observe(androidx.lifecycle.LifecycleOwner owner, Object source, Object handler) {
        eventobservers.EventObservers.observe(owner, source, handler);
    }

    public static void observeAction(androidx.lifecycle.LifecycleOwner owner, Object source, Object handler) {
        eventobservers.EventObservers.observe(owner, source, handler);
    }

    public static void observeClear(androidx.lifecycle.LifecycleOwner owner, Object source, Object handler) {
        eventobservers.EventObservers.observe(owner, source, handler);
    }

    public static void observeEvent(androidx.lifecycle.LifecycleOwner owner, Object source, Object handler) {
        eventobservers.EventObservers.observe(owner, source, handler);
    }

    public static void observeFlow(androidx.lifecycle.LifecycleOwner owner, Object source, Object handler) {
        eventobservers.EventObservers.observe(owner, source, handler);
    }

    public static void observeNavigation(androidx.lifecycle.LifecycleOwner owner, Object source, Object handler) {
        eventobservers.EventObservers.observe(owner, source, handler);
    }

    public static void observeSignal(androidx.lifecycle.LifecycleOwner owner, Object source, Object handler) {
        eventobservers.EventObservers.observe(owner, source, handler);
    }

    /** Same as observeUnit (the registration phone screen's name for it). */
    public static void observeUnitEvent(androidx.lifecycle.LifecycleOwner owner, Object source, Object handler) {
        observeUnit(owner, source, handler);
    }

    public static void observeUnit(androidx.lifecycle.LifecycleOwner owner, Object source, Object handler) {
        eventobservers.EventObservers.observe(owner, source, handler);
    }

    public static void observeValue(androidx.lifecycle.LifecycleOwner owner, Object source, Object handler) {
        eventobservers.EventObservers.observe(owner, source, handler);
    }

    public static void observeValueEvent(androidx.lifecycle.LifecycleOwner owner, Object source, Object handler) {
        eventobservers.EventObservers.observe(owner, source, handler);
    }

    /** The navigation controller of the fragment's navigation host. */
    public static void collectState(androidx.lifecycle.LifecycleOwner owner, Object source, Object handler) {
        eventobservers.EventObservers.observe(owner, source, handler);
    }

    public static void observeFlowOrCallback(androidx.lifecycle.LifecycleOwner owner, Object source, Object handler) {
        eventobservers.EventObservers.observe(owner, source, handler);
    }

    public static void observeResult(androidx.lifecycle.LifecycleOwner owner, Object source, Object handler) {
        eventobservers.EventObservers.observe(owner, source, handler);
    }

    public static void observeState(androidx.lifecycle.LifecycleOwner owner, Object source, Object handler) {
        eventobservers.EventObservers.observe(owner, source, handler);
    }

    public static androidx.navigation.NavController findNavController(androidx.fragment.app.Fragment fragment) {
        return androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
    }

    /** Shows hint for the icon the user pressed, briefly, over the screen. */
    public static void showHint(android.widget.ImageView icon, String hint) {
        android.widget.Toast.makeText(icon.getContext(), hint, android.widget.Toast.LENGTH_SHORT).show();
    }
}
