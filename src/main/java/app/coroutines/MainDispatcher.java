/*
 * Marker type for a main dispatcher; it adds nothing to ThreadSafeDispatcher.
 */
package app.coroutines;

public interface MainDispatcher extends ThreadSafeDispatcher {
}
