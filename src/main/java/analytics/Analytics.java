package analytics;

import android.util.Log;

/** The debug trail of the map, settings and security code: log and mark note that a step ran. */
public final class Analytics {
    private static final String TAG = "Analytics";

    public Analytics() {
    }

    public static void log() {
        Log.d(TAG, "log");
    }

    public static void mark() {
        Log.d(TAG, "mark");
    }
}
