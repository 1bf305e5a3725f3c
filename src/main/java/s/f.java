package s;

/** A thread waiting on a future (shrunk name): its thread and the next waiter. */
public final class f {
    public volatile Thread thread;
    public volatile f next;
}
