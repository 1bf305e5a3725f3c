package app.flow.collectors

import app.crypto.keyset.DeviceSubscriptionHolder
import app.subscription.model.SubscriptionDeviceSlotModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the payment for one device slot from the car screen's subscription reminder (the same
 * steps as SubscriptionReminderCollector); callback, when it is a function, runs after the
 * payment request whatever its outcome.
 */
class PaymentCoroutine(
    private val holder: DeviceSubscriptionHolder,
    private val slot: SubscriptionDeviceSlotModel,
    private val callback: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SubscriptionReminderCollector(holder, slot) { (callback as? Function0<*>)?.invoke() }.collect()
    }
}
