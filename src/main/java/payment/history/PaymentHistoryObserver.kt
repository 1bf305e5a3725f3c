package payment.history

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import ua.branoto.auto.presentation.features.settings.payment_history.PaymentHistoryFragment

/**
 * Observe the payment history flow while the lifecycle is at least STARTED.
 */
internal suspend fun observePaymentHistory(
    owner: LifecycleOwner,
    flow: StateFlow<*>,
    fragment: PaymentHistoryFragment,
) {
    // Collection is cancelled when the lifecycle drops below STARTED and restarts on return; the
    // StateFlow then replays its latest value.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectPaymentHistory(flow, fragment)
    }
}
