/*
 * Fetches the current subscription through the provider's ThemeRepository and routes the result to
 * the view model's failure or subscription handler.
 */
package app.presentation.state

import app.device.remote.ThemeRepository

class CurrentSubscriptionLoader(
    private val viewModel: SubscriptionViewModel,
) {

    suspend operator fun invoke() {
        (viewModel.currentSubscriptionProvider.service as ThemeRepository).api.getCurrentSubscription()
            .step(
                viewModel::handleFailure,
                viewModel::handleCurrentSubscription
            )
    }
}
