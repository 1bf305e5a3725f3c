package app.devicesettings;

/**
 * Counts a series of quick taps (MultiTouchListener kind 2 feeds it): a tap within 300 ms of the
 * previous one keeps the series armed and adds to it; a later tap starts a new series.
 */
public final class TapTracker {
    /** When the last tap ended (System.currentTimeMillis()). */
    public long lastTapTime;
    /** True while the next tap still continues the current series. */
    public boolean armed;
    /** Taps in the current series. */
    public int tapCount;

    /** Counts one tap: it continues the series while armed, else starts a new one. */
    public void registerTap() {
        tapCount = armed ? tapCount + 1 : 1;
    }
}
