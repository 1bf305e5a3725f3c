/*
 * Sends a count-change request built with two zeros through mapper. On success the payment is
 * loaded again; on error, autoLoaded is cleared and the error is reported.
 */
package app.subscription.payment

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import ua.branoto.auto.domain.model.request.user.RequestChangeIndividualCount

internal suspend fun SubscriptionPaymentController.updateIndividualCount(): Unit =
    when (val result = mapper.invoke(RequestChangeIndividualCount(0, 0))) {
        is DataFlowError -> {
            autoLoaded = false
            selectionListener.invoke(result.error)
            Unit
        }
        is DataFlowValue -> loadPayment()
        else -> Unit
    }
