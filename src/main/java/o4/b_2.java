package o4;

import com.kizitonwose.calendar.core.OutDateStyle;

import java.time.DayOfWeek;
import java.time.YearMonth;

/**
 * The month calendar's range as SwitchLambda kind 4 reads it to build the month at an offset: e the
 * out-date style, f the first month, g the first day of the week.
 */
public final class b_2 {
    public final OutDateStyle e;
    public final YearMonth f;
    public final DayOfWeek g;

    public b_2(OutDateStyle outDateStyle, YearMonth startMonth, DayOfWeek firstDayOfWeek) {
        this.e = outDateStyle;
        this.f = startMonth;
        this.g = firstDayOfWeek;
    }
}
