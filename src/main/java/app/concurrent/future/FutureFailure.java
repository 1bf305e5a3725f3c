/*
 * Holds the Throwable that failed a future. The getClass() call rejects a null cause. The static
 * block builds one instance that is not kept anywhere.
 */
package app.concurrent.future;

import app.errors.FailureThrowable;

public final class FutureFailure {
    public final Throwable cause;

    static {
        new FutureFailure(new FailureThrowable("Failure occurred while trying to finish a future.", 1));
    }

    public FutureFailure(Throwable th) {
        boolean generateCancellationCauses = BaseFuture.generateCancellationCauses;
        // throws NullPointerException for a null cause
        th.getClass();
        this.cause = th;
    }
}
