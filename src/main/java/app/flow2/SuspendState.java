/*
 * Continuation state for a suspending runBlock call: on resumption it stores the incoming result
 * in reduceWith, sets the top bit of produceWith, and calls ContextChecks.runBlock again with
 * itself.
 */
package app.flow2;

import U4.ActionCallback;
import kotlin.coroutines.Continuation;
import app.coroutine.impl.BaseContinuationImpl;
import app.net.tls.ContextChecks;

public final class SuspendState extends BaseContinuationImpl {
    public ActionCallback label;
    public int produceWith;
    public Object reduceWith;

    public SuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.reduceWith = obj;
        this.produceWith |= Integer.MIN_VALUE;
        return ContextChecks.runBlock(null, null, this);
    }
}
