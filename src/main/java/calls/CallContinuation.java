package calls;

import core.BaseHolder;

import app.error.ErrorMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * The frame of one BaseHolder.executeCall: the arguments it keeps while the call is suspended.
 * Resuming sets the top bit of label so that executeCall knows the frame as its own.
 */
public final class CallContinuation extends ContinuationImpl {

    public final BaseHolder holder;
    public ErrorMapper errorMapper;
    public Function1 successCheck;
    public Object fallbackData;
    public Function1 dataMapper;
    public boolean allowEmptyData;
    public Object result;
    public int label;

    public CallContinuation(BaseHolder holder, Continuation completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return holder.executeCall(null, false, null, null, null, null, this);
    }
}
