/*
 * Declares channel operations: closing with a cause, offering a value, checking closure, and
 * consuming or collecting elements. ChannelProducer and DelegatingChannel build on it.
 */
package app.flow2;

import app.auth.emailcode.RegistrationUiHandler;
import distinct.FlowCollector;
import app.coroutines2.SuspendingContinuation;

public interface ChannelOps {
    boolean close(Throwable th);

    Object offer(Object obj);

    boolean isClosed();

    void consumeEach(RegistrationUiHandler registrationUiHandler);

    Object collectWith(FlowCollector flowCollector, SuspendingContinuation suspendingContinuation);
}
