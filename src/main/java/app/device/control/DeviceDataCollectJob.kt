/*
 * Fetches the state of one device and passes the result to the collector. The pool is tagged and
 * an analytics record is made first. Then the API's deferred fetch is resolved through select,
 * which gets the failure handler first and the data handler second. The class wraps this as a
 * launchable coroutine body.
 */
package app.device.control

import app.analytics.Analytics
import app.cache.SharedPool
import app.coroutines.steps.DeferredAction
import app.device.api.DeviceApi
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun DeviceDataCollectJob(
    collector: DeviceDataCollector,
    deviceModel: DeviceIdentifierModel,
) {
    SharedPool.pool.tag("DeviceDataCollector")
    Analytics.record()
    ((collector.deviceRepository.api as DeviceApi).fetchDeviceState(deviceModel) as DeferredAction<Any?, Any?>).select(
        collector::handleDeviceDataFailure,
        collector::handleDeviceData,
    )
}

/**
 * The job as it is launched: new DeviceDataCollectJob(..., null) handed to a coroutine builder runs the function above.
 */
class DeviceDataCollectJob(
    private val collector: DeviceDataCollector,
    private val deviceModel: DeviceIdentifierModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The CoroutineScope argument is ignored, so the work runs in whatever coroutine invokes this.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        DeviceDataCollectJob(collector, deviceModel)
    }
}
