package time;

/** Time formatting of epoch milliseconds for the car screen; see DateFormatUtils.format. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String format(int mask, long millis, String pattern) {
        return DateFormatUtils.format(mask, millis, pattern);
    }
}
