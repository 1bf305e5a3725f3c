package app.flow2;

import app.coroutines.DispatcherProvider;

/**
 * Adds no members. It joins dispatcher access with the ChannelOps operations.
 */
public interface ChannelProducer extends DispatcherProvider, ChannelOps {
}
