package app.devices;

import android.os.SystemClock;

/**
 * Guards a button against repeated taps: a tap is allowed when no allowed tap happened in the last
 * INTERVAL_MS milliseconds.
 */
public final class TapGate {
    private static final long INTERVAL_MS = 1000L;
    private long lastTapAt;

    /** Whether this tap may proceed; with record, an allowed tap starts a new interval. */
    public synchronized boolean isAllowed(boolean record) {
        long now = SystemClock.elapsedRealtime();
        if (lastTapAt != 0L && now - lastTapAt < INTERVAL_MS) {
            return false;
        }
        if (record) {
            lastTapAt = now;
        }
        return true;
    }
}
