package collections;

/** Kotlin's collection functions; see {@link I4.j_2}. */
public final class Utils extends I4.j_2 {

    private Utils() {
    }
}
