package views;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ua.branoto.auto.R;

/** View lookup by id within a root, and visibility by flag (VISIBLE or GONE). */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static <T extends View> T findView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The child of root with the given id, or null when there is none. */
    public static View findChildView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    /**
     * The day part of an event time shown before its "HH:mm": "Today, ", "Yesterday, " or the
     * date ("dd.MM, ", with the year when withYear is true).
     */
    public static String longDate(Context context, long millis, boolean withYear) {
        if (DateUtils.isToday(millis)) {
            return context.getString(R.string.last_event_today) + ", ";
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        if (day.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            return context.getString(R.string.last_event_yesterday) + ", ";
        }
        String pattern = withYear ? "dd.MM.yyyy" : "dd.MM";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis)) + ", ";
    }
}
