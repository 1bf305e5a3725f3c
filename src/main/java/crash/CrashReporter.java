package crash;

import android.util.Log;

/**
 * Records exceptions worth a look later (a crash-reporting service is not part of this build, so
 * they are written to the log under the "CrashReporter" tag and kept as the last recorded one).
 */
public final class CrashReporter {

    private static final CrashReporter INSTANCE = new CrashReporter();

    private volatile Throwable lastRecorded;

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        lastRecorded = throwable;
        Log.w("CrashReporter", "recorded", throwable);
    }

    public Throwable getLastRecorded() {
        return lastRecorded;
    }
}
