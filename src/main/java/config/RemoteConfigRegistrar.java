package config;

/**
 * Stand-in for Firebase Remote Config's component: it keeps the default remote config instance.
 */
public final class RemoteConfigRegistrar {
    private RemoteConfig defaultConfig;

    public synchronized RemoteConfig getDefault() {
        if (this.defaultConfig == null) {
            this.defaultConfig = new RemoteConfig();
        }
        return this.defaultConfig;
    }
}
