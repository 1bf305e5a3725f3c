/*
 * Subclass of s_2 built from a continuation and a coroutine context, whose C override simply
 * forwards the throwable to the inherited x method.
 */
package app.coroutines2;

import L4.d_2;
import kotlin.coroutines.CoroutineContext;

import coroutines.internal.s_2;

public final class ScopeCoroutine extends s_2 {
    @Override
    public final boolean C(Throwable th) {
        return x(th);
    }

    public ScopeCoroutine(d_2 continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
