/*
 * Dispatcher base that builds its own Scheduler from pool sizes, an idle timeout in nanoseconds
 * and a name. Both dispatch entry points go to that scheduler through enqueueDefault.
 */
package app.dispatch3;

import app.coroutine.context.CoroutineContext;
import app.coroutines.ExecutorTaskDispatcher;

public abstract class ScheduledDispatcher extends ExecutorTaskDispatcher {

    public final Scheduler scheduler;

    public ScheduledDispatcher(int coreSize, int maxSize, long nanosIdleTimeout, String schedulerName) {
        this.scheduler = new Scheduler(coreSize, maxSize, nanosIdleTimeout, schedulerName);
    }

    // the last argument is the mask of arguments left at their defaults
    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        Scheduler.enqueueDefault(scheduler, block, true, 2);
    }

    @Override
    public final void dispatchCore(CoroutineContext context, Runnable block) {
        // Differs from dispatch in two ways: the boolean is false here, and the default mask is 6
        // rather than 2.
        Scheduler.enqueueDefault(scheduler, block, false, 6);
    }
}
