package runtime;

/** Kotlin's null and equality checks; see {@link V4.Intrinsics}. */
public final class ParamChecks extends V4.Intrinsics {

    private ParamChecks() {
    }
}
