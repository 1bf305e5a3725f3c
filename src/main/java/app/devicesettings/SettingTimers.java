package app.devicesettings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remaining countdown seconds of the custom settings screens, per setting id. One store for the
 * process, so a countdown goes on when its screen is opened again.
 */
public final class SettingTimers {
    public static final SettingTimers INSTANCE = new SettingTimers();

    public final Map<Integer, Long> timers = new ConcurrentHashMap<>();
    /** The same map, under the name the custom settings screen reads it by. */
    public final Map<Integer, Long> remainingSeconds = timers;

    private SettingTimers() {
    }
}
