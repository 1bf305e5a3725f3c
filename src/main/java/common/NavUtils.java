package common;

/** Date texts of the subscription screens (see w3.NavUtils.format). */
public final class NavUtils {
    private NavUtils() {
    }

    /** The end of a slot's remaining time as a date; bit 1 of mask (or a null pattern) means dd.MM.yyyy. */
    public static String formatDuration(int mask, long millis, String pattern) {
        return w3.NavUtils.format(mask, millis, pattern);
    }
}
