package app.device.control

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Values go to the shared onProfile callback, which doesn't receive the collector.
 */
private suspend fun ProfileSyncJob(collector: DeviceDataCollector): Nothing =
    collector.controller.profileFlow.collect(DefaultValueCallbacks.onProfile)

/**
 * The job as it is launched: new ProfileSyncJob(..., null) handed to a coroutine builder runs the function above.
 */
class ProfileSyncJob(
    private val collector: DeviceDataCollector,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        ProfileSyncJob(collector)
    }
}
