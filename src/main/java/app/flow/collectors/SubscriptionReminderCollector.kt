/*
 * Runs one subscription reminder step: if the holder's presenter can submit, it loads payments for
 * the reminder's single slot and retries. It then reports completion and clears the processing
 * flag in the holder's state. As a suspend function of CoroutineScope, the object can be launched,
 * and invoke ignores the scope.
 */
package app.flow.collectors

import app.crypto.keyset.DeviceSubscriptionHolder
import app.model.RegularMode
import app.subscription.model.SubscriptionDeviceSlotModel
import app.util.KeyboardUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.subscription.payment.SubscriptionPresenter

class SubscriptionReminderCollector(
    private val stateHolder: DeviceSubscriptionHolder,
    private val reminder: SubscriptionDeviceSlotModel,
    private val onComplete: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * The label and continuation are discarded, and completion is a no-op.
     */
    constructor(
        stateHolder: DeviceSubscriptionHolder,
        reminder: SubscriptionDeviceSlotModel,
        @Suppress("UNUSED_PARAMETER") label: ReminderLabel,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : this(stateHolder, reminder, {})

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Throws ClassCastException if the delegate is not a SubscriptionPresenter.
        val presenter = stateHolder.delegate as SubscriptionPresenter
        if (presenter.canSubmit(true)) {
            val slotIds = KeyboardUtils.singletonList(reminder.id)
            val isAnnual = reminder.regularMode == RegularMode.ANNUALLY
            presenter.loadPayments(slotIds, isAnnual)
            presenter.retry()
        }

        onComplete.invoke()
        
        // Retry until processing is cleared on the latest state
        @Suppress("UNCHECKED_CAST")
        val prefs = stateHolder.prefs as MutableStateFlow<Any?>
        while (true) {
            val current = prefs.value as SubscriptionReminderState
            // compareAndSet fails if another writer replaced the value after it was read, so the
            // loop reads the value again and retries.
            if (prefs.compareAndSet(current, SubscriptionReminderState.withProcessing(current, false))) break
        }
    }
}
