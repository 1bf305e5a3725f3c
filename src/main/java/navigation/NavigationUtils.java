package navigation;

/**
 * Process-wide switch read by the push service: while it is on, a push that arrives with a
 * notification payload is shown in the notification shade. It starts on.
 */
public final class NavigationUtils {

    public static boolean notificationsEnabled = true;

    private NavigationUtils() {
    }
}
