/*
 * Runs the payments use case and routes its result via select to handleResetFailure or
 * handleSubscriptionReseted.
 */
package app.subscription.change

internal suspend fun SubscriptionResetCoroutine(
    viewModel: SubscriptionsViewModel
) {
    viewModel.paymentsUseCase()
        .select(viewModel::handleResetFailure, viewModel::handleSubscriptionReseted)
}
