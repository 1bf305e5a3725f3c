package fetch;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import com.google.android.gms.tasks.Tasks;

import tasks.PendingTask;

/**
 * The remote config stand-in's fetch handler: settings storage, the custom headers sent with a
 * fetch, the last fetched values and the executor fetches run on.
 */
public final class ConfigSettingsHolder {
    /** Twelve hours, the library's default minimum interval between fetches. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 43200L;

    public final ConfigStorage configStorage = new ConfigStorage();
    public final Map<String, String> customHeaders = new HashMap<>();
    public final Executor executor;
    /** The values of the last fetch; null before the first one. */
    public volatile Map<String, String> fetchedValues;
    /** The cached fetched values, as a task, for a fetch to continue from. */
    public final Supplier<PendingTask> fetchedConfigs = () -> new PendingTask(Tasks.forResult(this.fetchedValues));

    public ConfigSettingsHolder(Executor executor) {
        this.executor = executor;
    }
}
