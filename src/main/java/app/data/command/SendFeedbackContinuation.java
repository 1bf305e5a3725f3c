package app.data.command;

import L4.d_2;
import N4.c;
import app.api.RemoteDataSource;

/**
 * State of a suspended sendFeedback call, resumed through k.
 */
public final class SendFeedbackContinuation extends c {
    public Object result;
    public final RemoteDataSource owner;
    public int label;

    public SendFeedbackContinuation(RemoteDataSource remoteDataSource, d_2 continuation) {
        super(continuation);
        this.owner = remoteDataSource;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // the high bit tells the owner method that it is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        // The argument is null, so a resumed call cannot rely on it.
        return this.owner.sendFeedback(null, this);
    }
}
