package config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import fetch.ConfigSettingsHolder;

/**
 * Stand-in for Firebase Remote Config, which this build cannot use: there is no config server, so
 * a fetch brings no values and the active config stays the defaults (empty). It keeps the
 * settings, the fetch bookkeeping and the fetched and active values in memory, and runs its work
 * on its own single-thread executor, as the library does.
 */
public final class RemoteConfig {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConfigSettingsHolder fetchHandler = new ConfigSettingsHolder(this.executor);
    private Map<String, String> activeValues = Collections.emptyMap();

    /** Applies fetch timeout and minimum fetch interval. */
    public void setConfigSettings(RemoteConfigSettingsBuilder settings) {
        this.fetchHandler.configStorage.preferences.edit()
                .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                .apply();
    }

    /**
     * Makes the last fetched values the active ones; true when that changed them.
     */
    public synchronized boolean activate() {
        Map<String, String> fetched = this.fetchHandler.fetchedValues;
        if (fetched == null || fetched.equals(this.activeValues)) {
            return false;
        }
        this.activeValues = new HashMap<>(fetched);
        return true;
    }

    /** The active value of key, or "" as the library answers for an unknown key. */
    public synchronized String getString(String key) {
        String value = this.activeValues.get(key);
        return value == null ? "" : value;
    }
}
