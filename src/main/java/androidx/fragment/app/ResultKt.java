package androidx.fragment.app;

/**
 * Result checks under the name their callers import; hands on to kotlin.ResultKt.
 */
public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
