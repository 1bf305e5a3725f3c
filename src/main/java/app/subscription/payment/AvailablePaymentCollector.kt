/*
 * Marks the controller as auto-loaded and then fetches the available payment through gateway with
 * a null argument. On success the result is applied.
 */
package app.subscription.payment

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import ua.branoto.auto.domain.model.response.payment.AvailablePaymentModel

internal suspend fun SubscriptionPaymentController.collectAvailablePayment(): Unit = run {
    autoLoaded = true
    when (val result = gateway.invoke(null)) {
        is DataFlowError -> {
            // On a failed fetch the flag is cleared and the error is reported to
            // selectionListener.
            autoLoaded = false
            selectionListener.invoke(result.error)
        }
        is DataFlowValue -> applyPayment(result.value as AvailablePaymentModel)
    }
}
