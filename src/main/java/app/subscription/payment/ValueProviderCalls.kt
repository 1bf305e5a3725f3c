package app.subscription.payment

import app.coroutines.steps.DataFlow
import app.coroutines.steps.DataFlowValue
import app.payment.SingleStringModel
import app.data.command.UserServiceContinuation
import app.provider.ValueProvider
import app.slots.SlotIdsHolder
import ua.branoto.auto.domain.model.request.payment.RequestCreatePaymentModel

/**
 * The subscription use case's one call, by its variant (as the component builds them):
 * 0 creates the payment page for a RequestCreatePaymentModel; 1 the payments available for a
 * subscription id; 2 the user's current (available) payment; 3 the individual plan's amount;
 * 4 the amount for the chosen slots (a SlotIdsHolder); 5 resets the user's tariff plan (the
 * individual count). The answer is a DataFlowValue or a DataFlowError.
 */
@Suppress("UNCHECKED_CAST")
suspend operator fun ValueProvider.invoke(param: Any?): DataFlow<Any?> {
    val remote = payments
    return when (variant) {
        // The page's HTML, as the payment page model is made from it.
        0 -> remote.createPayment(param as RequestCreatePaymentModel).let { page ->
            if (page is DataFlowValue) DataFlowValue(SingleStringModel(page.value as String)) else page
        } as DataFlow<Any?>
        1 -> remote.getPaymentStatus(param.toString()) as DataFlow<Any?>
        2 -> remote.getCards()
        3 -> remote.getIndividualPaymentAmount() as DataFlow<Any?>
        4 -> remote.sendFeedback(param as SlotIdsHolder)
        else -> {
            val source = repository.prefs.remoteDataSource
            source.safeApiCall(source.dispatcher, UserServiceContinuation(source, null, 6))
        }
    }
}
