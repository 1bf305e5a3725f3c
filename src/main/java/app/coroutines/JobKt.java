package app.coroutines;

import kotlinx.coroutines.Job;

/**
 * Job helpers under the name their caller imports: cancel stops a job (null is ignored).
 */
public final class JobKt {
    private JobKt() {
    }

    public static void cancel(Job job) {
        if (job != null) {
            job.cancel(null);
        }
    }
}
