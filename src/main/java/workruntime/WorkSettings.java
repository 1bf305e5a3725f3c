package workruntime;

import androidx.work.Configuration;

/** The WorkManager configuration a worker wrapper runs with. */
public final class WorkSettings {
    public final Configuration configuration;

    public WorkSettings(Configuration configuration) {
        this.configuration = configuration;
    }
}
