/*
 * Fetches the individual payment amount, passing failure to handleFailure and success to
 * handleIndividualPaymentAmount.
 */
package app.subscription.payment

internal suspend fun SubscriptionPaymentController.collectIndividualPaymentAmount() {
    paymentAmountGateway.value.api.getIndividualPaymentAmount().select(
        ::handleFailure,
        ::handleIndividualPaymentAmount
    )
}
