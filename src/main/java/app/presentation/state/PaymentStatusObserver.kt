/*
 * Reruns device initialisation with true, sending a failure to the firebase handler and a success
 * to ViewModelAction(25, viewModel).
 */
package app.presentation.state

import callbacks.ViewModelAction

class PaymentStatusObserver(
    private val viewModel: SubscriptionViewModel,
) {

    suspend operator fun invoke() {
        viewModel.deviceInitUseCase(true)
            .step(
                LauncherHandlers.firebase,
                ViewModelAction(25, viewModel)
            )
    }
}
