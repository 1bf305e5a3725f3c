package app.presentation.state

import app.device.remote.ThemeRepository

class IndividualPaymentAmountLoader(
    private val viewModel: SubscriptionViewModel,
) {

    /**
     * The service must be a ThemeRepository or the cast throws; failures go to handleFailure.
     */
    suspend operator fun invoke() {
        (viewModel.apiProvider.service as ThemeRepository).api.getIndividualPaymentAmount()
            .step(
                viewModel::handleFailure,
                viewModel::handleIndividualPaymentAmount
            )
    }
}
