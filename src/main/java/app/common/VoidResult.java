package app.common;

/** What a callback or coroutine block returns when it has no value (stands where kotlin.Unit would). */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
