package b5;

/** A range of int values from {@link #m} to {@link #n}, both included ({@code kotlin.ranges.IntRange}). */
public final class c {

    public final int m;
    public final int n;

    public c(int first, int last) {
        this.m = first;
        this.n = last;
    }

    public boolean isEmpty() {
        return m > n;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c && (isEmpty() && ((c) other).isEmpty() || m == ((c) other).m && n == ((c) other).n);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * m + n;
    }

    @Override
    public String toString() {
        return m + ".." + n;
    }
}
