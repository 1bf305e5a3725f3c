package time;

/** Time formatting of epoch milliseconds for the car screen; see w3.DateFormatUtils.format. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String format(int mask, long millis, String pattern) {
        return w3.DateFormatUtils.format(mask, millis, pattern);
    }
}
