/*
 * Immutable pair of optional start and end dates, where either may be null. equals, hashCode and
 * toString handle nulls. The constructor also passes a kind-0 LazyProvider for this selection,
 * which counts days, to BackPressedUtils.lazyOf.
 */
package calendar;

import app.device.convert.BackPressedUtils;

import java.time.LocalDate;

import runtime.Checks;

public final class DateSelection {
    public final LocalDate startDate;
    public final LocalDate endDate;

    public DateSelection(LocalDate startDate, LocalDate endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        // The lazy day count is built but not kept.
        BackPressedUtils.lazyOf(new LazyProvider(0, this));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateSelection)) {
            return false;
        }
        DateSelection dateSelection = (DateSelection) obj;
        return Checks.areEqual(this.startDate, dateSelection.startDate) && Checks.areEqual(this.endDate, dateSelection.endDate);
    }

    public final int hashCode() {
        LocalDate localDate = this.startDate;
        // Standard 31-multiplier hash with null counted as 0; a selection with both dates null
        // hashes to 0.
        int result = (localDate == null ? 0 : localDate.hashCode()) * 31;
        LocalDate localDate2 = this.endDate;
        return result + (localDate2 != null ? localDate2.hashCode() : 0);
    }

    public final String toString() {
        return "DateSelection(startDate=" + this.startDate + ", endDate=" + this.endDate + ')';
    }
}
