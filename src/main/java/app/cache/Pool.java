package app.cache;

import app.analytics.Analytics;

/**
 * The debug log under the name the login handlers use; the same object as SharedPool.pool.
 */
public final class Pool {
    public static final Analytics INSTANCE = SharedPool.pool;

    private Pool() {
    }
}
