package app.device.control

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Uses handler index 0. The status, buttons, refresh and heartbeat jobs use 1 to 4.
 */
private suspend fun ListenerRegisterJob(collector: DeviceDataCollector): Nothing =
    collector.resourceProvider.pendingStates.collect(DeviceEventHandler(collector, 0))

/**
 * The job as it is launched: new ListenerRegisterJob(..., null) handed to a coroutine builder runs the function above.
 */
class ListenerRegisterJob(
    private val collector: DeviceDataCollector,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        ListenerRegisterJob(collector)
    }
}
