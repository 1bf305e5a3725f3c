package s;

/** A listener of a future (shrunk name): the task, its executor and the next listener. */
public final class c {
    public final Runnable task;
    public final java.util.concurrent.Executor executor;
    public c next;

    public c(Runnable task, java.util.concurrent.Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
