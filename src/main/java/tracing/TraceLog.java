package tracing;

/**
 * The debug log of the event screens: flush ends the entry whose tag was just set
 * (SharedPool.pool.tag(...)); see app.analytics.Analytics.
 */
public final class TraceLog {
    private TraceLog() {
    }

    public static void flush() {
        app.analytics.Analytics.flush();
    }
}
