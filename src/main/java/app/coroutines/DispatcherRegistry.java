package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The background (IO) dispatcher under the name its caller reads.
 */
public final class DispatcherRegistry {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    private DispatcherRegistry() {
    }
}
