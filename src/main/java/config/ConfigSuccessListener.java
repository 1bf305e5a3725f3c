package config;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * After a successful fetch: activates the fetched values; the result tells whether they changed.
 */
public final class ConfigSuccessListener implements SuccessContinuation<Object, Boolean> {
    public final RemoteConfig remoteConfig;

    public ConfigSuccessListener(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Object unused) {
        return Tasks.forResult(this.remoteConfig.activate());
    }
}
