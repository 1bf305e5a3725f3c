package measurement;

/**
 * The worker thread a service runs its state changes on. checkOnThread throws when called from
 * any other thread.
 */
public class Scheduler {

    private volatile Thread workerThread;

    /** Marks the calling thread as this scheduler's worker thread. */
    public void bindToCurrentThread() {
        workerThread = Thread.currentThread();
    }

    public boolean isInitialized() {
        return workerThread != null;
    }

    public void checkOnThread() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
