package app.coroutines;

/**
 * Marks a dispatcher that may be handed work from any thread.
 */
public interface ThreadSafeDispatcher {
}
