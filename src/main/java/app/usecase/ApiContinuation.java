package app.usecase;

import L4.d_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Hands a caller's continuation to the device API, which takes its continuation under the
 * shrunk name: resuming this resumes the caller with the same result.
 */
final class ApiContinuation implements d_2 {
    private final Continuation<Object> caller;

    @SuppressWarnings("unchecked")
    private ApiContinuation(Continuation<?> caller) {
        this.caller = (Continuation<Object>) caller;
    }

    static d_2 of(Continuation<?> caller) {
        return caller instanceof d_2 ? (d_2) caller : new ApiContinuation(caller);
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
