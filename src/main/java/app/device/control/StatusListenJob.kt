package app.device.control

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until stateFlow completes. Cancel the coroutine to stop it.
 */
private suspend fun StatusListenJob(collector: DeviceDataCollector): Nothing =
    collector.controller.stateFlow.collect(DeviceEventHandler(collector, 1))

/**
 * The job as it is launched: new StatusListenJob(..., null) handed to a coroutine builder runs the function above.
 */
class StatusListenJob(
    private val collector: DeviceDataCollector,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        StatusListenJob(collector)
    }
}
