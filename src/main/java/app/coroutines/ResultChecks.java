package app.coroutines;

/**
 * Result checks under the name their callers import; hands on to kotlin.ResultKt.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
