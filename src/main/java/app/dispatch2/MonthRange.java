package app.dispatch2;

import com.kizitonwose.calendar.core.OutDateStyle;

import java.time.DayOfWeek;
import java.time.YearMonth;

/**
 * The month calendar's range as SwitchLambda kind 4 reads it to build the month at an offset: the
 * out-date style, the first month and the first day of the week.
 */
public final class MonthRange {
    public final OutDateStyle outDateStyle;
    public final YearMonth startMonth;
    public final DayOfWeek firstDayOfWeek;

    public MonthRange(OutDateStyle outDateStyle, YearMonth startMonth, DayOfWeek firstDayOfWeek) {
        this.outDateStyle = outDateStyle;
        this.startMonth = startMonth;
        this.firstDayOfWeek = firstDayOfWeek;
    }
}
