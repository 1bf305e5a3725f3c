/*
 * Combines a coroutine scope with the ChannelOps operations in one type and adds no members.
 */
package app.flow2;

import kotlinx.coroutines.CoroutineScope;

public interface ChannelProducer extends CoroutineScope, ChannelOps {
}
