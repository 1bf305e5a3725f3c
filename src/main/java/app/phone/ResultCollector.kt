/*
 * Runs device init with loading shown. A value sets the view model's success flag to true, and an
 * error leaves the flag unchanged.
 */
package app.phone

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue

class ResultCollector(
    private val viewModel: PhoneChangeViewModel
) {
    suspend fun collect() {
        when (viewModel.deviceInitUseCase.getValue(showLoading = true)) {
            is DataFlowError -> Unit
            is DataFlowValue -> viewModel._success.value = true
        }
    }
}
