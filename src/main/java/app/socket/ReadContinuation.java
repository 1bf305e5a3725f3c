/*
 * Continuation state for TcpSocketManager.readLoop, with fields for the manager, a value and a
 * ByteBuffer. Resuming stores the result in scope, sets the top bit of produceWith, and calls
 * readLoop again with this object.
 */
package app.socket;

import kotlin.coroutines.Continuation;
import app.coroutine.impl.BaseContinuationImpl;

import java.nio.ByteBuffer;

public final class ReadContinuation extends BaseContinuationImpl {
    public TcpSocketManager manager;
    public Object value;
    public ByteBuffer label;
    public int produceWith;
    public final TcpSocketManager reduceWith;
    public Object scope;

    public ReadContinuation(TcpSocketManager tcpSocketManager, Continuation continuation) {
        super(continuation);
        this.reduceWith = tcpSocketManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.scope = obj;
        this.produceWith |= Integer.MIN_VALUE;
        return this.reduceWith.readLoop(this);
    }
}
