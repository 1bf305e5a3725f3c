package V4;

/** Kotlin's null and equality checks; see {@link Intrinsics}. */
public final class i_2 extends Intrinsics {

    private i_2() {
    }
}
