package app.devicesettings;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Ids of the custom settings screens whose view model is alive: an id joins when its screen's
 * settings manager is set up and leaves when the view model is cleared.
 */
public final class OpenSettingsRegistry {
    public static final Set<Integer> openSettingIds = ConcurrentHashMap.newKeySet();

    private OpenSettingsRegistry() {
    }
}
