package k5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * A coroutine scope over a context (kotlinx's ContextScope) under its shrunk name. A context
 * without a job gets one, so the scope can be cancelled.
 */
public final class e_2 implements CoroutineScope {
    public final CoroutineContext context;

    public e_2(CoroutineContext context) {
        this.context = context.get(Job.Key) != null ? context : context.plus(app.coroutines.BuildersKt.newJob());
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
