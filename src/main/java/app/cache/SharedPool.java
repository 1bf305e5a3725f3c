package app.cache;

import java.util.ArrayList;

import app.analytics.Analytics;

public abstract class SharedPool {
    public static final Analytics pool = new Analytics(14, null);
    /**
     * Starts as an empty array, so readers never see a null array.
     */
    public static volatile Analytics[] entries;

    static {
        new ArrayList<>();
        entries = new Analytics[0];
    }

    /** Tags the next log line of the shared pool (see Analytics.tag). */
    public static Analytics tag(String tag) {
        return pool.tag(tag);
    }
}
