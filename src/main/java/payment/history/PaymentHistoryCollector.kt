package payment.history

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ua.branoto.auto.presentation.features.settings.payment_history.PaymentHistoryFragment

internal suspend fun CoroutineScope.collectPaymentHistory(
    flow: StateFlow<*>,
    fragment: PaymentHistoryFragment,
) {
    // StateFlow never completes, so this suspends until the calling scope is cancelled.
    flow.collect { state -> renderPaymentHistoryState(state, fragment, this@collectPaymentHistory) }
}
