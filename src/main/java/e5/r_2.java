package e5;

/** Kotlin's text functions; see {@link j_2}. */
public final class r_2 extends j_2 {

    private r_2() {
    }
}
