package fetch;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A fetch that runs only when the cached values are older than the minimum fetch interval (or
 * there are none). With no config server behind the stand-in a fetch brings no values: the
 * fetched config becomes empty, the defaults. The fetch time is recorded for the next interval
 * check.
 */
public final class ConfigFetchCallable implements Continuation<Object, Task<Object>> {
    public final ConfigSettingsHolder holder;
    public final long minimumFetchIntervalInSeconds;
    public final Map<String, String> headers;

    public ConfigFetchCallable(ConfigSettingsHolder holder, long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        this.holder = holder;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.headers = new HashMap<>(headers);
    }

    @Override
    public Task<Object> then(Task<Object> cached) {
        long now = System.currentTimeMillis();
        long lastFetch = this.holder.configStorage.preferences.getLong("last_fetch_time_in_millis", -1L);
        boolean fresh = cached.isSuccessful() && cached.getResult() != null && lastFetch >= 0
                && now < lastFetch + this.minimumFetchIntervalInSeconds * 1000L;
        if (!fresh) {
            this.holder.fetchedValues = Collections.emptyMap();
            this.holder.configStorage.preferences.edit().putLong("last_fetch_time_in_millis", now).apply();
        }
        return Tasks.forResult(null);
    }
}
