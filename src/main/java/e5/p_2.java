package e5;

/** Kotlin's text functions; see {@link j_2}. */
public final class p_2 extends j_2 {

    private p_2() {
    }
}
