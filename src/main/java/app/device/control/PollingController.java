package app.device.control;

import kotlinx.coroutines.Job;

/**
 * A running device poll of the data collector: the coroutine job that repeats the request;
 * cancel() stops it.
 */
public final class PollingController {
    public final Job job;

    public PollingController(Job job) {
        this.job = job;
    }

    public final void cancel() {
        this.job.cancel(null);
    }
}
