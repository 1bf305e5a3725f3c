package app.menu.compat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.core.ExtensionsKt;
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import calendar.MonthHeaderViewHolder;
import calendar.MonthNames;

/**
 * The calendar's month header: the month title and the weekday labels, in the given locale.
 * Ukrainian titles use the app's own month names followed by the year; other locales the
 * upper-cased "month year" text ("MARCH 2024"). Saturday and Sunday labels get their own colour.
 */
public final class MonthHeaderBinder implements MonthHeaderFooterBinder<MonthHeaderViewHolder> {
    public final Locale locale;

    public MonthHeaderBinder(Locale locale) {
        this.locale = locale;
    }

    @Override
    public MonthHeaderViewHolder create(View view) {
        return new MonthHeaderViewHolder(view);
    }

    @Override
    public void bind(MonthHeaderViewHolder container, CalendarMonth data) {
        YearMonth ym = data.getYearMonth();
        TextView title = (TextView) container.binding.secondChild;
        String monthText = ym.getMonth().getDisplayName(TextStyle.FULL, locale) + " " + ym.getYear();
        if (locale.equals(new Locale("uk", "UA"))) {
            title.setText(MonthNames.MONTH_NAMES[ym.getMonth().getValue() - 1] + " " + ym.getYear());
        } else {
            title.setText(monthText.toUpperCase(locale));
        }
        List<DayOfWeek> daysOfWeek = ExtensionsKt.daysOfWeek();
        LinearLayout daysContainer = (LinearLayout) container.binding.firstChild;
        // Labels are assigned in child order, one per weekday.
        for (int i = 0; i < daysContainer.getChildCount() && i < daysOfWeek.size(); i++) {
            TextView label = (TextView) daysContainer.getChildAt(i);
            DayOfWeek day = daysOfWeek.get(i);
            label.setText(day.getDisplayName(TextStyle.SHORT, locale));
            int value = day.getValue();
            label.setTextColor(ContextCompat.getColor(label.getContext(), value != 6 && value != 7 ? 2131100481 : 2131100478));
        }
    }
}
