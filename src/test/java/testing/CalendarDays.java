package testing;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kizitonwose.calendar.view.CalendarView;

import java.time.LocalDate;
import java.time.YearMonth;

import calendar.MonthNames;
import ua.branoto.auto.R;

/** The app's calendar dialog as a user sees it: a day's cell under its month's title. */
public final class CalendarDays {
    private CalendarDays() {
    }

    /** Scrolls the calendar to the date's month, as a user would, and returns the date's cell. */
    public static View day(Dialog dialog, LocalDate date) throws InterruptedException {
        CalendarView calendar = dialog.findViewById(R.id.calendarView);
        calendar.scrollToMonth(YearMonth.from(date));
        String title = MonthNames.MONTH_NAMES[date.getMonthValue() - 1] + " " + date.getYear();
        return UserFlow.await(() -> {
            for (int i = 0; i < calendar.getChildCount(); i++) {
                View month = calendar.getChildAt(i);
                View cell = find(month, title) == null ? null : find(month, String.valueOf(date.getDayOfMonth()));
                if (cell != null) return (View) cell.getParent();
            }
            return null;
        }, "the day " + date);
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
