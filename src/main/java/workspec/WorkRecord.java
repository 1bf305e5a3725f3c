package workspec;

import androidx.work.impl.model.WorkSpec;

/** One stored unit of work (its WorkSpec). */
public final class WorkRecord {
    public final WorkSpec spec;

    public WorkRecord(WorkSpec spec) {
        this.spec = spec;
    }
}
