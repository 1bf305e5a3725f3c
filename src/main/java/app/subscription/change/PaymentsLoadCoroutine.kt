/*
 * Loads payments for the current subscription's id, then routes the result via select to
 * handleFailure or handlePayments.
 */
package app.subscription.change

import util.SubscriptionUtils

internal suspend fun PaymentsLoadCoroutine(
    viewModel: SubscriptionsViewModel
) {
    viewModel.paymentUseCase(SubscriptionUtils.idOf(viewModel.currentSubscription()))
        .select(viewModel::handleFailure, viewModel::handlePayments)
}
