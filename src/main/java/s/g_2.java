package s;

/** A future's mutable parts (shrunk name): its value, waiters and listeners. */
public class g_2 {
    public volatile Object value;
    public volatile f waiters;
    public volatile c listeners;
}
