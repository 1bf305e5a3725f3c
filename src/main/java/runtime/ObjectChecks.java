package runtime;

/** Kotlin's null and equality checks; see {@link V4.Intrinsics}. */
public final class ObjectChecks extends V4.Intrinsics {

    private ObjectChecks() {
    }
}
