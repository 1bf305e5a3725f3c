package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.coroutines.BuildersKt;

/**
 * kotlinx's launch and scope builders under the name their callers import; see
 * app.coroutines.BuildersKt.
 */
public final class Coroutines {
    private Coroutines() {
    }

    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context, block, mask);
    }

    public static CoroutineScope scope(CoroutineContext context) {
        return BuildersKt.createScope(context);
    }

    /** A supervisor job on the main thread. */
    public static CoroutineContext mainContext() {
        return BuildersKt.defaultContext();
    }
}
