package I4;

/** Kotlin's collection functions; see {@link j_2}. */
public final class k_2 extends j_2 {

    private k_2() {
    }
}
