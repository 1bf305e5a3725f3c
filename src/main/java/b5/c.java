package b5;

/** A range of int values from {@link #m} to {@link #n}, both included ({@code kotlin.ranges.IntRange}). */
public final class c extends a_2 {

    public c(int first, int last) {
        super(first, last);
    }
}
