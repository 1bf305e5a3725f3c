/*
 * Supplies the coroutine context that a caller's work should run on.
 */
package app.coroutines;

import app.coroutine.context.CoroutineContext;

public interface DispatcherProvider {
    CoroutineContext getDispatcher();
}
