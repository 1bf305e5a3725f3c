package app.subscription.payment

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue

private suspend fun SubscriptionPaymentController.collectSubscriptionPayment(): Unit = run {
    // Unlike collectAvailablePayment, this never sets autoLoaded and stores the value without
    // applying it.
    when (val result = gateway.value.api.getAvailablePayment()) {
        is DataFlowError -> {
            autoLoaded = false
            selectionListener.invoke(result.error)
        }
        is DataFlowValue -> selectedPayment = result.value
    }
}
