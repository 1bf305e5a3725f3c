package app.device.control

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Uses index 3 and returns only when refreshFlow completes or the coroutine is cancelled.
 */
private suspend fun PeriodicRefreshJob(collector: DeviceDataCollector): Nothing =
    collector.scopeHolder.refreshFlow.collect(DeviceEventHandler(collector, 3))

/**
 * The job as it is launched: new PeriodicRefreshJob(..., null) handed to a coroutine builder runs the function above.
 */
class PeriodicRefreshJob(
    private val collector: DeviceDataCollector,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        PeriodicRefreshJob(collector)
    }
}
