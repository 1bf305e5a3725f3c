package app.device.control

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Uses index 4 with the same handler type as refresh, applied to heartbeatFlow.
 */
private suspend fun HeartbeatJob(collector: DeviceDataCollector): Nothing =
    collector.scopeHolder.heartbeatFlow.collect(DeviceEventHandler(collector, 4))

/**
 * The job as it is launched: new HeartbeatJob(..., null) handed to a coroutine builder runs the function above.
 */
class HeartbeatJob(
    private val collector: DeviceDataCollector,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        HeartbeatJob(collector)
    }
}
