package I4;

/** Kotlin's collection functions; see {@link j_2}. */
public final class l_2 extends j_2 {

    private l_2() {
    }
}
