package config;

import fetch.ConfigSettingsHolder;

/**
 * Remote config settings: the fetch timeout and the minimum interval between fetches, in seconds.
 */
public final class RemoteConfigSettingsBuilder {
    public long fetchTimeoutInSeconds = 60L;
    public long minimumFetchIntervalInSeconds = ConfigSettingsHolder.DEFAULT_MINIMUM_FETCH_INTERVAL;
}
