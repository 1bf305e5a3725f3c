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
                View cell = UserFlow.findText(month, title) == null ? null : UserFlow.findText(month, String.valueOf(date.getDayOfMonth()));
                if (cell != null) return (View) cell.getParent();
            }
            return null;
        }, "the day " + date);
    }
}
