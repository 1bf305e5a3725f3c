package payment.history

import android.view.View
import app.ui.bindings.LoadingListBinding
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

/**
 * Shows one state of the payment history: the progress until payments are loaded, then the loaded
 * payments in the list.
 */
private fun renderPaymentHistoryState(state: Any?, fragment: PaymentHistoryFragment, scope: CoroutineScope) {
    val binding = fragment.binding as LoadingListBinding
    binding.loadingBar.visibility = if (state is PaymentsLoaded) View.GONE else View.VISIBLE
    if (state is PaymentsLoaded) {
        fragment.adapter.changeHandler.setValue(PaymentHistoryAdapter.`$$delegatedProperties`[0], state.list)
    }
}
