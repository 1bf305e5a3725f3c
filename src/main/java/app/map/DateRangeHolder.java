/*
 * Immutable pair of long bounds compared by value, so it can serve as a map key or in change
 * checks.
 */
package app.map;

public final class DateRangeHolder {
    public final long from;
    public final long to;

    public DateRangeHolder(long from, long to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateRangeHolder)) {
            return false;
        }
        DateRangeHolder that = (DateRangeHolder) other;
        if (this.from != that.from || this.to != that.to) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each long into an int the way Long.hashCode does, then combines the two; from=1,
        // to=2 gives 1*31+2 = 33.
        return (((int) (this.from ^ (this.from >>> 32))) * 31) + ((int) (this.to ^ (this.to >>> 32)));
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("DateRangeHolder(from=").append(this.from).append(", to=").append(this.to).append(')').toString();
    }
}
