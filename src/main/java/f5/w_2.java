package f5;

import app.coroutines.BuildersKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * kotlinx's coroutine builder launch under its shrunk name: p launches (see BuildersKt.launch).
 */
public final class w_2 {
    private w_2() {
    }

    @SuppressWarnings("rawtypes")
    public static Job p(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context, block, mask);
    }
}
