package time;

import w3.NavUtils;

/**
 * Date formatting of epoch milliseconds under the name its callers import; see w3.NavUtils.format.
 */
public final class DateFormatUtils {
    private DateFormatUtils() {
    }

    public static String format(int mask, long millis, String pattern) {
        return NavUtils.format(mask, millis, pattern);
    }
}
