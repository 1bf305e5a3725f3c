/*
 * Continuation state for TcpSocketManager.handleIncoming. Resuming stores the result in scope,
 * sets the top bit of produceWith with Integer.MIN_VALUE, and calls handleIncoming again with a
 * null first argument and this object.
 */
package app.socket;

import kotlin.coroutines.Continuation;
import app.coroutine.impl.BaseContinuationImpl;

public final class ConnectContinuation extends BaseContinuationImpl {
    public TcpSocketManager manager;
    public String text;
    public int produceWith;
    public final TcpSocketManager reduceWith;
    public Object scope;

    public ConnectContinuation(TcpSocketManager tcpSocketManager, Continuation continuation) {
        super(continuation);
        this.reduceWith = tcpSocketManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.scope = obj;
        this.produceWith |= Integer.MIN_VALUE;
        return this.reduceWith.handleIncoming(null, this);
    }
}
