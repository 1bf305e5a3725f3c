package contexts;

import kotlin.coroutines.CoroutineContext;

/** Coroutine context arithmetic under the name its callers use: plus joins two contexts. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
