package V4;

/** Kotlin's null and equality checks; see {@link Intrinsics}. */
public final class NullChecks extends Intrinsics {

    private NullChecks() {
    }
}
