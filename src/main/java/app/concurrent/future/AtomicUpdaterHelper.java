/*
 * Provides atomic operations on a BaseFuture's waiter stack, value and listener list, and ordered
 * writes to a Waiter's thread and next link, all through five AtomicReferenceFieldUpdater objects
 * given at construction. The three compare-and-set methods succeed as soon as one swap succeeds.
 * They fail only after a read shows that the field holds some other reference. SettableFuture and
 * Waiter reach these methods through BaseFuture.atomicHelper, where SynchronizedHelper offers the
 * same operations with locks.
 */
package app.concurrent.future;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.net.tls.UiCompatUtils;

public final class AtomicUpdaterHelper extends UiCompatUtils {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Argument order fixes each updater's role: first the Waiter thread, then the Waiter next
     * link, the waiters field, the listeners field and the value field. Passing them in another
     * order would make each method swap the wrong field.
     */
    public AtomicUpdaterHelper(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        super(0);
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.waitersUpdater = atomicReferenceFieldUpdater3;
        this.listenersUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    // retries while the field still holds the expected value, so a spurious CAS failure is not reported
    @Override // app.net.tls.UiCompatUtils
    public final boolean onCompare(BaseFuture baseFuture, Waiter waiter, Waiter waiter2) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.waitersUpdater;
            if (updater.compareAndSet(baseFuture, waiter, waiter2)) {
                return true;
            }
        } while (updater.get(baseFuture) == waiter);
        // Reached when another thread changed the field first, for example by pushing a new waiter
        // head before this swap.
        return false;
    }

    @Override // app.net.tls.UiCompatUtils
    public final boolean onEquals(BaseFuture baseFuture, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.valueUpdater;
            // When obj is null, as SettableFuture.setValue passes, only the first completion of a
            // given future can succeed here.
            if (updater.compareAndSet(baseFuture, obj, obj2)) {
                return true;
            }
        } while (updater.get(baseFuture) == obj);
        return false;
    }

    @Override // app.net.tls.UiCompatUtils
    public final void onFontPairChanged(Waiter waiter, Waiter waiter2) {
        // lazySet is an ordered store without a full volatile barrier, so another thread may see
        // the new link slightly later than with a plain volatile write.
        this.nextUpdater.lazySet(waiter, waiter2);
    }

    @Override // app.net.tls.UiCompatUtils
    public final void onThreadError(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override // app.net.tls.UiCompatUtils
    public final boolean onTransfer(BaseFuture baseFuture, Listener listener, Listener listener2) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.listenersUpdater;
            // Same retry rule as the other swaps, applied to the head of the listener list.
            if (updater.compareAndSet(baseFuture, listener, listener2)) {
                return true;
            }
        } while (updater.get(baseFuture) == listener);
        return false;
    }
}
