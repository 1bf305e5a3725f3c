/*
 * Completes a future at most once: the value is swapped in only while it is still null, and only
 * then does BaseFuture.complete run.
 */
package app.concurrent.future;

public final class SettableFuture extends BaseFuture {
    public final boolean setValue(Object value) {
        if (BaseFuture.atomicHelper.onEquals(this, null, value)) {
            BaseFuture.complete(this);
            return true;
        }
        return false;
    }
}
