package app.device.control

import app.clicks.UiStateCollector
import app.device.remote.TcpResponseHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A handler that isn't a TcpResponseHandler throws ClassCastException before collecting starts.
 */
private suspend fun DeviceCommandJob(holder: DeviceStateHolder): Nothing =
    (holder.repository.handler as TcpResponseHandler).beaconFlow.collect(UiStateCollector(23, holder))

/**
 * The job as it is launched: new DeviceCommandJob(..., null) handed to a coroutine builder runs the function above.
 */
class DeviceCommandJob(
    private val holder: DeviceStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        DeviceCommandJob(holder)
    }
}
