package workruntime;

import androidx.work.WorkerParameters;

/** The runtime extras a worker starts with (triggering content URIs, network). */
public class WorkerExtras extends WorkerParameters.RuntimeExtras {
    public WorkerExtras() {
        super();
    }
}
