package text;

/** Kotlin's text functions; see {@link e5.j_2}. */
public final class StringOps extends e5.j_2 {

    private StringOps() {
    }
}
