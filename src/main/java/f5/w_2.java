package f5;

import app.coroutines.BuildersKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * kotlinx's coroutine builders under their shrunk name: p launches (see BuildersKt.launch),
 * a makes a scope over a context, b makes a job, f cancels a scope or a job, l hands an
 * exception to the context's handler.
 */
public final class w_2 {
    private w_2() {
    }

    @SuppressWarnings("rawtypes")
    public static Job p(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context, block, mask);
    }

    public static CoroutineScope a(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    public static Job b() {
        return BuildersKt.newJob();
    }

    public static void f(Object scopeOrJob) {
        BuildersKt.cancel(scopeOrJob);
    }

    public static void l(CoroutineContext context, Throwable exception) {
        BuildersKt.handleCoroutineException(context, exception);
    }
}
