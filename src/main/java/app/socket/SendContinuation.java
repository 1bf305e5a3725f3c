/*
 * Continuation state for TcpSocketManager.parseBuffer, holding six saved int slots plus a manager
 * and a String. Resuming stores the result in scope, sets the top bit of produceWith through
 * Integer.MIN_VALUE, and calls parseBuffer again with this object.
 */
package app.socket;

import kotlin.coroutines.Continuation;
import app.coroutine.impl.BaseContinuationImpl;

public final class SendContinuation extends BaseContinuationImpl {
    public int savedFirst;
    public int savedSecond;
    public int savedThird;
    public int savedFourth;
    public int savedFifth;
    public int savedSixth;
    public TcpSocketManager manager;
    public String text;
    public int produceWith;
    public final TcpSocketManager reduceWith;
    public Object scope;

    public SendContinuation(TcpSocketManager tcpSocketManager, Continuation continuation) {
        super(continuation);
        this.reduceWith = tcpSocketManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.scope = obj;
        this.produceWith |= Integer.MIN_VALUE;
        return this.reduceWith.parseBuffer(this);
    }
}
