package I4;

/** Kotlin's collection functions; see {@link j_2}. */
public final class p_2 extends j_2 {

    private p_2() {
    }
}
