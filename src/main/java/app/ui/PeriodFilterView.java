package app.ui;

import java.time.LocalDate;

/**
 * A screen model whose list is filtered by a period: a preset tab (0 today, 1 yesterday, 2 the last
 * week, 3 a custom range) or a range picked in the calendar dialog.
 */
public interface PeriodFilterView extends sheets.ActionsSheet {
    void selectPeriod(int period);

    void setDateRange(LocalDate fromDate, LocalDate toDate);

    /**
     * The calendar dialog's button for a range longer than the plan allows: the change-tariff flow
     * opens (the screen model's tariffChangeEvents).
     */
    @Override
    default void onPrimaryAction() {
        if (this instanceof app.dialog.BaseViewModel) {
            ((app.dialog.BaseViewModel) this).tariffChangeEvents.k(null);
        }
    }

    /** The calendar dialog was closed without a range: the period shown stays as it was. */
    @Override
    default void onSecondaryAction() {
    }
}
