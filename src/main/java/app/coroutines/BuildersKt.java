package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * kotlinx's coroutine builders in the form the app calls them (the default-argument form of
 * launch: bit 1 of mask leaves out the context, bit 2 the start mode), plus scope helpers.
 * launch and p start block in scope and return its Job; cancel stops a scope or a job.
 */
public final class BuildersKt {
    private BuildersKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext usedContext = ((mask & 1) != 0 || context == null) ? EmptyCoroutineContext.INSTANCE : context;
        return kotlinx.coroutines.BuildersKt.launch(scope, usedContext, CoroutineStart.DEFAULT, block);
    }

    @SuppressWarnings("rawtypes")
    public static Job p(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, block, mask);
    }

    /** Cancels a scope (every coroutine in it) or a single job. */
    public static void cancel(Object scopeOrJob) {
        if (scopeOrJob instanceof Job) {
            ((Job) scopeOrJob).cancel(null);
        } else if (scopeOrJob instanceof CoroutineScope) {
            CoroutineScopeKt.cancel((CoroutineScope) scopeOrJob, null);
        }
    }

    public static void cancelScope(Object scope) {
        cancel(scope);
    }

    /** A fresh job, the parent of coroutines started in a scope made with it. */
    public static Job newJob() {
        return JobKt.Job(null);
    }

    /** A supervisor job on the main thread: a failing child does not cancel the others. */
    public static CoroutineContext defaultContext() {
        return SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());
    }

    /** A supervisor job, the context part that parents a scope's coroutines. */
    public static CoroutineContext createDefaultContext() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** A fresh job as a context. */
    public static CoroutineContext newContext() {
        return JobKt.Job(null);
    }

    public static CoroutineScope coroutineScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope CoroutineScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
