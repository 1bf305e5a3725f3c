/*
 * Sends a count-change request with both values zero and routes the result to the failure handler
 * or the reset handler.
 */
package app.presentation.state

import ua.branoto.auto.domain.model.request.user.RequestChangeIndividualCount

class IndividualCountReset(
    private val viewModel: SubscriptionViewModel,
) {

    suspend operator fun invoke() {
        viewModel.changeIndividualCountUseCase(
            RequestChangeIndividualCount(0, 0)
        ).step(
            viewModel::handleFailure,
            viewModel::handleIndividualReset
        )
    }
}
