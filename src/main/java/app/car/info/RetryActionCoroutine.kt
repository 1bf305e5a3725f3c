package app.car.info

import app.device.control.DeviceDataCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the pending control button's command again (CarInfoViewModel.retryPendingAction): the
 * button is pressed once more on the main thread, which runs its command as the first press did.
 */
class RetryActionCoroutine(
    private val collector: DeviceDataCollector,
    private val holder: CarControlButtonHolder,
) : suspend (CoroutineScope) -> Unit {
    constructor(collector: DeviceDataCollector, holder: CarControlButtonHolder, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(collector, holder)

    override suspend fun invoke(p1: CoroutineScope) {
        withContext(Dispatchers.Main) {
            holder.itemView.performClick()
        }
    }
}
