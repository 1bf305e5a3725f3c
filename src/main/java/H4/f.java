package H4;

/**
 * Two values ({@code kotlin.Pair}). The app's code reads them as {@link #m}/{@link #n} or as
 * {@link #first}/{@link #second}; both name the same two values.
 */
public class f {

    public final Object m;
    public final Object n;
    public final Object first;
    public final Object second;

    public f(Object first, Object second) {
        this.m = first;
        this.n = second;
        this.first = first;
        this.second = second;
    }

    public final Object getFirst() {
        return m;
    }

    public final Object getSecond() {
        return n;
    }

    public final Object component1() {
        return m;
    }

    public final Object component2() {
        return n;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof f)) {
            return false;
        }
        f pair = (f) other;
        return java.util.Objects.equals(m, pair.m) && java.util.Objects.equals(n, pair.n);
    }

    @Override
    public int hashCode() {
        return (m == null ? 0 : m.hashCode()) * 31 + (n == null ? 0 : n.hashCode());
    }

    @Override
    public String toString() {
        return "(" + m + ", " + n + ')';
    }
}
