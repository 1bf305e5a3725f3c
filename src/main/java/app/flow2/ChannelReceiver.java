/*
 * Declares receiving operations: cancelling, suspending receive, non-suspending poll and iteration
 * over elements.
 */
package app.flow2;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

public interface ChannelReceiver {
    void cancel(CancellationException cancellationException);

    Object receive(Continuation continuation);

    Object poll();

    ChannelIterator iterator();
}
