package app.device.control

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Values go to a shared callback that isn't bound to the collector.
 */
private suspend fun DiagnosticsJob(collector: DeviceDataCollector): Nothing =
    collector.resourceProvider.pendingEvents.collect(DefaultValueCallbacks.onDiagnostics)

/**
 * The job as it is launched: new DiagnosticsJob(..., null) handed to a coroutine builder runs the function above.
 */
class DiagnosticsJob(
    private val collector: DeviceDataCollector,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        DiagnosticsJob(collector)
    }
}
