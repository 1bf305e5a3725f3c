package b5;

/** Int values from {@link #m} to {@link #n}, both included, step 1 ({@code kotlin.ranges.IntProgression}). */
public class a_2 {

    public final int m;
    public final int n;

    public a_2(int first, int last) {
        this.m = first;
        this.n = last;
    }

    public boolean isEmpty() {
        return m > n;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && (isEmpty() && ((a_2) other).isEmpty() || m == ((a_2) other).m && n == ((a_2) other).n);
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
