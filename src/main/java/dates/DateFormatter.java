package dates;

import android.content.Context;

/** The date part of a "last update" text, under the name the car screen calls it by; see DateUtils.formatDate. */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String formatDay(Context context, long millis, boolean relative) {
        return DateUtils.formatDate(context, millis, relative);
    }
}
