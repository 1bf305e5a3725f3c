package coroutines.internal;

import app.coroutine.context.CoroutineContext;
import app.coroutines.JobElement;

/**
 * Holds two parallel arrays, values and job handles, both sized to the given size at construction;
 * the context argument is not kept.
 */
public final class ResultBuffer {
    public ResultBuffer(int size, CoroutineContext context) {
        super();
        this.values = new Object[size];
        this.handles = new JobElement[size];
    }

    public final JobElement[] handles;
    public final Object[] values;
}
