package app.devices.fetch

import app.coroutines.steps.ErrorFlowValue
import app.coroutines.steps.SuccessResult

class FetchSessionState(
    private val viewModel: AddDeviceViewModel
) {
    /**
     * Refreshes the session with true. Loading is set to true only on success; errors go to
     * handleFailure2.
     */
    suspend operator fun invoke() {
        val outcome = viewModel.deviceRepository.mainComponent.refreshSession(true)
        when(outcome){
            is SuccessResult -> {
                viewModel.loading.value = true
            }

            is ErrorFlowValue -> {
                viewModel.handleFailure2(outcome.state)
            }
        }

    }
}
