/*
 * Works like the available-payment load but leaves autoLoaded untouched before the call. A
 * successful gateway result is stored as selectedPayment; on failure, autoLoaded is cleared and
 * the error is reported.
 */
package app.subscription.payment

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import ua.branoto.auto.domain.model.response.payment.AvailablePaymentModel

internal suspend fun SubscriptionPaymentController.collectSubscriptionPayment(): Unit = run {
    when (val result = gateway.invoke(null)) {
        is DataFlowError -> {
            autoLoaded = false
            selectionListener.invoke(result.error)
        }
        is DataFlowValue -> selectedPayment = result.value as AvailablePaymentModel
    }
}
