/*
 * Runs the double-code confirmation use case. A failure goes to handleFailure. On success,
 * submitCodeJob starts with the returned code in a new viewModelScope coroutine, so this call does
 * not wait for it.
 */
package app.device.codes

import androidx.lifecycle.viewModelScope
import app.coroutines.steps.ErrorFlowValue
import app.coroutines.steps.SuccessResult
import kotlinx.coroutines.launch
import ua.branoto.auto.domain.model.request.device.RequestConfirmDoubleCodesModel

internal suspend inline fun CodesDeleteViewModel.confirmDoubleCodesJob(
    request: RequestConfirmDoubleCodesModel,
) {
    when (
        val state = confirmDoubleCodesUseCase(request)
    ) {
        is ErrorFlowValue -> handleFailure(state.state)

        is SuccessResult -> {
            viewModelScope.launch {
                submitCodeJob(state.code)
            }
        }
    }

}
