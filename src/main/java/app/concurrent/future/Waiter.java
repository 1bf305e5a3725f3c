/*
 * A node in a future's stack of waiting threads. The no-argument constructor records the creating
 * thread. SENTINEL, built through the int constructor, holds no thread.
 */
package app.concurrent.future;

public final class Waiter {
    public static final Waiter SENTINEL;
    public volatile Thread thread;
    public volatile Waiter next;

    static {
        SENTINEL = new Waiter(0);
    }

    public Waiter() {
        BaseFuture.atomicHelper.onThreadError(this, Thread.currentThread());
    }

    public Waiter(int marker) {
    }
}
