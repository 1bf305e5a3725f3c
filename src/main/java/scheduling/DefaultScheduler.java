package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx's default (CPU) dispatcher under the name its callers read it by. */
public final class DefaultScheduler {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();
    public final CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();

    private DefaultScheduler() {
    }
}
