package app.device.control

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Returns whatever dispatcher.requestDevice returns for this model.
 */
private suspend fun DeviceRequestJob(
    collector: DeviceDataCollector,
    deviceModel: DeviceIdentifierModel,
) = collector.dispatcher.requestDevice(deviceModel)

/**
 * The job as it is launched: new DeviceRequestJob(..., null) handed to a coroutine builder runs the function above.
 */
class DeviceRequestJob(
    private val collector: DeviceDataCollector,
    private val deviceModel: DeviceIdentifierModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        DeviceRequestJob(collector, deviceModel)
    }
}
