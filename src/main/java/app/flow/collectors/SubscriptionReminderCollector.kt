package app.flow.collectors

import app.crypto.keyset.DeviceSubscriptionHolder
import app.model.RegularMode
import app.subscription.model.SubscriptionDeviceSlotModel
import app.util.KeyboardUtils

class SubscriptionReminderCollector(
    private val stateHolder: DeviceSubscriptionHolder,
    private val reminder: SubscriptionDeviceSlotModel,
    private val onComplete: () -> Unit
) {
    /**
     * onComplete runs whether or not canSubmit(true) passes, so the caller is always notified.
     */
    suspend fun collect() {
        with(stateHolder) {
            if (delegate.canSubmit(true)) {
                val slotIds = KeyboardUtils.singletonList(reminder.id)
                // Any regularMode other than ANNUALLY is sent as non-annual.
                val isAnnual = reminder.regularMode == RegularMode.ANNUALLY
                delegate.loadPayments(slotIds, isAnnual)
                delegate.retry()
            }
        }
        
        onComplete.invoke()
        
        with(stateHolder.prefs) {
            // Retry until the flag is cleared on the latest state
            while (true) {
                val current = value
                if (compareAndSet(current, current.copy(isMenuEmpty = false))) break
            }
        }
    }
}
