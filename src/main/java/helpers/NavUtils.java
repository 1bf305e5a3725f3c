package helpers;

/** Date texts of the payment screens (see w3.NavUtils.format). */
public final class NavUtils {
    private NavUtils() {
    }

    /** Epoch milliseconds as a date; bit 1 of mask (or a null pattern) means dd.MM.yyyy. */
    public static String formatRelativeTime(int mask, long millis, String pattern) {
        return w3.NavUtils.format(mask, millis, pattern);
    }
}
