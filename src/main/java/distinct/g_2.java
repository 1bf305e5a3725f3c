/*
 * Adapts kotlinx's emit to b. A continuation that is already an L4.d_2 is passed on unchanged; any
 * other continuation is wrapped in an anonymous L4.d_2 that forwards to it.
 */
package distinct;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * kotlinx's FlowCollector under its shrunk name; b receives each value.
 */
public interface g_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object b(Object value, L4.d_2 continuation);

    @Override
    @SuppressWarnings("unchecked")
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        if (continuation instanceof L4.d_2) {
            return b(value, (L4.d_2) continuation);
        }
        // The wrapper lets b keep its one signature. Its getContext and resumeWith forward
        // unchanged, so the caller's coroutine resumes with whatever result b produces.
        final Continuation<Object> delegate = (Continuation<Object>) continuation;
        return b(value, new L4.d_2() {
            @Override
            public CoroutineContext getContext() {
                return delegate.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                delegate.resumeWith(result);
            }
        });
    }
}
