package app.network.calls;

import core.BaseHolder;

import app.error.ErrorMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/** The frame of one BaseHolder.executeRawCall; see calls.CallContinuation. */
public final class RequestContinuation extends ContinuationImpl {

    public final BaseHolder holder;
    public ErrorMapper errorMapper;
    public Function1 successCheck;
    public Function1 dataMapper;
    public Object result;
    public int label;

    public RequestContinuation(BaseHolder holder, Continuation completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return holder.executeRawCall(null, null, null, null, this);
    }
}
