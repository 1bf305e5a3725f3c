/*
 * Runs the subscribe use case and dispatches its outcome: errors go to handleFailure2, a tagged
 * value becomes a navigation event, and an untagged value starts payment status observation.
 */
package app.presentation.state

import androidx.lifecycle.viewModelScope
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import kotlinx.coroutines.launch

class SubscriptionResultHandler(
    private val viewModel: SubscriptionViewModel,
) {

    suspend operator fun invoke() {
        viewModel.subscribeUseCase(null).let { result ->
            when (result) {
                is DataFlowError -> viewModel.handleFailure2(result.error)
                is DataFlowValue -> {
                    val tag = result.tag
                    if (tag == null) {
                        // When there is no tag and a retry is pending, a null error event is sent
                        // first.
                        if (viewModel.isRetryPending) {
                            viewModel.errorEvent.send(null)
                        }
                        // Launched in viewModelScope so that the observation outlives this call.
                        viewModel.viewModelScope.launch {
                            PaymentStatusObserver(viewModel)()
                        }
                    } else {
                        viewModel.navigationEvents.send(tag)
                    }
                }
            }
        }
    }
}
