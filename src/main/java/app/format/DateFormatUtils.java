package app.format;

/** Date formatting of epoch milliseconds (see w3.NavUtils.format) under the name the settings screens call. */
public final class DateFormatUtils {
    private DateFormatUtils() {
    }

    public static String formatTimestamp(int mask, long millis, String pattern) {
        return w3.NavUtils.format(mask, millis, pattern);
    }
}
