package app.meldalix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Hands a Kotlin caller's continuation to MainComponentSuspendFunction, which takes its
 * continuation under the shrunk name: resuming this resumes the caller with the same result.
 */
final class LookupContinuation implements L4.d_2 {
    private final Continuation<Object> caller;

    @SuppressWarnings("unchecked")
    LookupContinuation(Continuation<?> caller) {
        this.caller = (Continuation<Object>) caller;
    }

    @Override
    public CoroutineContext getContext() {
        return this.caller.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        this.caller.resumeWith(result);
    }
}
