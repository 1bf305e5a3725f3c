/*
 * Stores the resumed result in this frame, then re-enters BaseHolder.executeStatusCall with the
 * frame in place of fresh arguments.
 */
package calls;

import core.BaseHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The frame of one BaseHolder.executeStatusCall; see CallContinuation. */
public final class StatusContinuation extends ContinuationImpl {

    public final BaseHolder holder;
    public Object result;
    public int label;

    public StatusContinuation(BaseHolder holder, Continuation completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed, as CallContinuation does, so
        // executeStatusCall takes it as its own.
        label |= Integer.MIN_VALUE;
        return holder.executeStatusCall(null, null, this);
    }
}
