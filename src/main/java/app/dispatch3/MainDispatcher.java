/*
 * Singleton dispatcher that hands each runnable to the scheduler of the shared default dispatcher,
 * tagged with the default task context. Its two entry points differ only in the boolean passed to
 * enqueue: true from dispatch and false from dispatchCore.
 */
package app.dispatch3;

import app.coroutine.context.CoroutineContext;
import app.coroutines.TaskDispatcher;
import app.tasks.TaskContext;

public final class MainDispatcher extends TaskDispatcher {

    public static final MainDispatcher INSTANCE = new MainDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        ScheduledDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
        TaskContext taskContext = TaskContexts.defaultContext;
        dispatcher.scheduler.enqueue(runnable, taskContext, true);
    }

    @Override
    public final void dispatchCore(CoroutineContext context, Runnable runnable) {
        ScheduledDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
        TaskContext taskContext = TaskContexts.defaultContext;
        dispatcher.scheduler.enqueue(runnable, taskContext, false);
    }
}
