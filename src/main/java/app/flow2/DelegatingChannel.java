/*
 * Joins an AbstractChannel built on a coroutine context to a delegate Channel, so one object fills
 * both roles. Close, offer, poll, receive, iterator, collectWith, consumeEach and isClosed pass
 * straight to the delegate. Only cancellation and the onClosed and onSent hooks add logic of their
 * own.
 */
package app.flow2;

import app.auth.emailcode.RegistrationUiHandler;
import distinct.FlowCollector;
import kotlin.coroutines.Continuation;
import app.coroutine.context.CoroutineContext;
import app.coroutines.AbstractChannel;
import app.coroutines.BuildersKt;
import app.coroutines.DocumentStore;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines2.SuspendingContinuation;

import java.util.concurrent.CancellationException;

public final class DelegatingChannel extends AbstractChannel implements ChannelProducer, Channel {
    public final Channel delegate;

    public DelegatingChannel(CoroutineContext coroutineContext, DefaultChannel channel) {
        super(coroutineContext, true);
        this.delegate = channel;
    }

    @Override
    public final boolean close(Throwable th) {
        return this.delegate.close(th);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // A repeat cancel after cancellation is ignored. A null cause is replaced with a
        // DocumentStore exception built from defaultMessage() and this object.
        if (isCancelled()) {
            return;
        }
        if (cancellationException == null) {
            cancellationException = new DocumentStore(defaultMessage(), null, this);
        }
        cancelInternal(cancellationException);
    }

    @Override
    public final boolean isClosed() {
        return this.delegate.isClosed();
    }

    @Override
    public final ChannelIterator iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final Object offer(Object obj) {
        return this.delegate.offer(obj);
    }

    @Override
    public final Object collectWith(FlowCollector flowCollector, SuspendingContinuation suspendingContinuation) {
        return this.delegate.collectWith(flowCollector, suspendingContinuation);
    }

    @Override
    public final void consumeEach(RegistrationUiHandler registrationUiHandler) {
        this.delegate.consumeEach(registrationUiHandler);
    }

    @Override
    public final Object poll() {
        return this.delegate.poll();
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        // The delegate is cancelled before finishCancel runs, so it already holds the cause when
        // this object's own cancellation completes.
        this.delegate.cancel(cancellationException);
        finishCancel(cancellationException);
    }

    @Override
    public final Object receive(Continuation continuation) {
        Object receive = this.delegate.receive(continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return receive;
    }

    @Override
    public final void onClosed(Throwable th, boolean z) {
        // th goes to handleCoroutineException with this context only when closing the delegate
        // with th returns false and the flag is false. When completion arrives through onSent, the
        // delegate is instead closed with a null cause.
        if (this.delegate.close(th) || z) {
            return;
        }
        BuildersKt.handleCoroutineException(this.context, th);
    }

    @Override
    public final void onSent(Object obj) {
        this.delegate.close(null);
    }
}
