package app.device.control

import app.device.remote.TcpResponseHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * settingsProvider.handler must be a TcpResponseHandler, otherwise ClassCastException. Uses
 * handler index 2.
 */
private suspend fun ScanJob(collector: DeviceDataCollector): Nothing =
    (collector.settingsProvider.handler as TcpResponseHandler).buttonsFlow.collect(DeviceEventHandler(collector, 2))

/**
 * The job as it is launched: new ScanJob(..., null) handed to a coroutine builder runs the function above.
 */
class ScanJob(
    private val collector: DeviceDataCollector,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        ScanJob(collector)
    }
}
