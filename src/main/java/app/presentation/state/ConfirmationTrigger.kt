/*
 * Runs the view model's device-init use case with true, ignoring its result.
 */
package app.presentation.state

class ConfirmationTrigger(
    private val viewModel: SubscriptionViewModel,
) {

    suspend operator fun invoke() {
        viewModel.deviceInitUseCase(true)
    }
}
