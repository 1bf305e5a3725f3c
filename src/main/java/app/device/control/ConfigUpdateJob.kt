package app.device.control

import app.device.state.BeaconStateListWrapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Same body as StatusUpdateJob: the state goes to pendingStates.
 */
private suspend fun ConfigUpdateJob(holder: DeviceStateHolder, state: BeaconStateListWrapper) =
    holder.pendingStates.emit(state)

/**
 * The job as it is launched: new ConfigUpdateJob(..., null) handed to a coroutine builder runs the function above.
 */
class ConfigUpdateJob(
    private val holder: DeviceStateHolder,
    private val state: BeaconStateListWrapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        ConfigUpdateJob(holder, state)
    }
}
