/*
 * Contract for a date-range screen: exposes its E_2 state and receives range, period, calendar,
 * reset and back events.
 */
package app.ui;

import androidx.lifecycle.E_2;

import java.time.LocalDate;

public interface DateRangeController {
    E_2 getState();

    void onDateRangeSelected(LocalDate from, LocalDate to);

    void onPeriodSelected(int period);

    void onCalendarClick();

    void onResetClick();

    void onBackClick();
}
