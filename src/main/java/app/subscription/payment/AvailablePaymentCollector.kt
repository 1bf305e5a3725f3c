package app.subscription.payment

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue

private suspend fun SubscriptionPaymentController.collectAvailablePayment(): Unit = run {
    // Set before the request and cleared only on error, so success leaves it set.
    autoLoaded = true
    when (val result = gateway.value.api.getAvailablePayment()) {
        is DataFlowError -> {
            autoLoaded = false
            selectionListener.invoke(result.error)
        }
        is DataFlowValue -> applyPayment(result.value)
    }
}
