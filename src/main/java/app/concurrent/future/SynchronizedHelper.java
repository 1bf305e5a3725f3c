/*
 * Performs the same swaps as AtomicUpdaterHelper, but each one compares and writes the future's
 * field while holding that future's monitor. Because of this it needs no field updaters and no
 * retry loop. A swap succeeds only when the field holds the very reference that was expected,
 * compared with !=, not equals. Writes to a Waiter's link and thread are plain assignments.
 */
package app.concurrent.future;

import app.net.tls.UiCompatUtils;

public final class SynchronizedHelper extends UiCompatUtils {
    public SynchronizedHelper() {
        super(0);
    }

    @Override // app.net.tls.UiCompatUtils
    public final boolean onCompare(BaseFuture baseFuture, Waiter waiter, Waiter waiter2) {
        synchronized (baseFuture) {
            if (baseFuture.waiters != waiter) {
                return false;
            }
            baseFuture.waiters = waiter2;
            return true;
        }
    }

    @Override // app.net.tls.UiCompatUtils
    public final boolean onEquals(BaseFuture baseFuture, Object obj, Object obj2) {
        synchronized (baseFuture) {
            if (baseFuture.value != obj) {
                return false;
            }
            baseFuture.value = obj2;
            return true;
        }
    }

    @Override // app.net.tls.UiCompatUtils
    public final void onFontPairChanged(Waiter waiter, Waiter waiter2) {
        // Needs no lock, because Waiter.next is volatile and the assignment is visible to other
        // threads.
        waiter.next = waiter2;
    }

    @Override // app.net.tls.UiCompatUtils
    public final void onThreadError(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override // app.net.tls.UiCompatUtils
    public final boolean onTransfer(BaseFuture baseFuture, Listener listener, Listener listener2) {
        synchronized (baseFuture) {
            if (baseFuture.listeners != listener) {
                return false;
            }
            baseFuture.listeners = listener2;
            return true;
        }
    }
}
