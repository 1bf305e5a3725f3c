package app.ui;

import java.time.LocalDate;

/**
 * A screen model whose list is filtered by a period: a preset tab (0 today, 1 yesterday, 2 the last
 * week, 3 a custom range) or a range picked in the calendar dialog.
 */
public interface PeriodFilterView {
    void selectPeriod(int period);

    void setDateRange(LocalDate fromDate, LocalDate toDate);
}
