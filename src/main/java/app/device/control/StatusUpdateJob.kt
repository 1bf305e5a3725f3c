package app.device.control

import app.device.state.BeaconStateListWrapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards the state to pendingStates and may suspend the caller.
 */
private suspend fun StatusUpdateJob(holder: DeviceStateHolder, state: BeaconStateListWrapper) =
    holder.pendingStates.emit(state)

/**
 * The job as it is launched: new StatusUpdateJob(..., null) handed to a coroutine builder runs the function above.
 */
class StatusUpdateJob(
    private val holder: DeviceStateHolder,
    private val state: BeaconStateListWrapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        StatusUpdateJob(holder, state)
    }
}
