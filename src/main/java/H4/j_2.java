package H4;

/** Three values ({@code kotlin.Triple}): {@link #m}, {@link #n} and {@link #o}. */
public final class j_2 {

    public final Object m;
    public final Object n;
    public final Object o;

    public j_2(Object first, Object second, Object third) {
        this.m = first;
        this.n = second;
        this.o = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof j_2)) {
            return false;
        }
        j_2 triple = (j_2) other;
        return java.util.Objects.equals(m, triple.m) && java.util.Objects.equals(n, triple.n)
                && java.util.Objects.equals(o, triple.o);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(m, n, o);
    }

    @Override
    public String toString() {
        return "(" + m + ", " + n + ", " + o + ')';
    }
}
