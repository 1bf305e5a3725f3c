package e5;

/** Kotlin's text functions; see {@link j_2}. */
public final class NumberUtils extends j_2 {

    private NumberUtils() {
    }
}
