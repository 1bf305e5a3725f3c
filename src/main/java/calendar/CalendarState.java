package calendar;

import java.time.LocalDate;

public final class CalendarState {
    public DateSelection selection;
    public final LocalDate today;
    public int offset;
    public boolean scrollEnabled;
    public boolean selectionEnabled;

    public CalendarState() {
        this.selection = new DateSelection(null, null);
        // today is fixed at construction and does not advance for a long-lived instance.
        this.today = LocalDate.now();
        this.scrollEnabled = true;
        this.selectionEnabled = true;
    }

    /** Days after today can be picked (the dialog's showFuture). */
    public final boolean getFutureMode() {
        return this.scrollEnabled;
    }

    /** How many days back from today can be picked (the dialog's daysRange). */
    public final int getMaxDays() {
        return this.offset;
    }
}
