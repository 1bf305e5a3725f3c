package coroutines;

import scheduling.DefaultScheduler;

/** kotlinx's Dispatchers under the name its callers read: defaultScheduler is the default pool. */
public final class Dispatchers {
    public static final DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;

    private Dispatchers() {
    }
}
