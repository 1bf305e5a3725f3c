/*
 * Runs one piece of remote-config work as a Callable. call() looks at kind, and only kind 1 does
 * anything: it passes the held settings builder to the held RemoteConfig. Every kind returns null.
 */
package configtasks;

import java.util.concurrent.Callable;

import config.RemoteConfig;
import config.RemoteConfigSettingsBuilder;

/**
 * Work run on the remote config's executor. Kind 1 applies the given settings.
 */
public final class ConfigFetchAction implements Callable<Void> {
    public final RemoteConfig remoteConfig;
    public final int kind;
    public final RemoteConfigSettingsBuilder settings;

    public ConfigFetchAction(RemoteConfig remoteConfig, int kind, RemoteConfigSettingsBuilder settings) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Void call() {
        if (this.kind == 1) {
            this.remoteConfig.setConfigSettings(this.settings);
        }
        return null;
    }
}
