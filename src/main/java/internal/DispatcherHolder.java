package internal;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx's IO dispatcher (blocking work such as saving) under the name its callers read. */
public final class DispatcherHolder {
    public static final CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();

    private DispatcherHolder() {
    }
}
