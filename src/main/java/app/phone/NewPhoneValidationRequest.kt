/*
 * Validates a new phone against the view model's current phone. Failure goes to handleFailure and
 * success goes to handleValidatedNewPhone.
 */
package app.phone

import app.coroutines.steps.ErrorFlowValue
import app.coroutines.steps.SuccessResult
import app.sms.verify.MainButtonState
import ua.branoto.auto.domain.model.request.user.RequestChangeNewPhoneValidationModel

class NewPhoneValidationRequest(
    private val viewModel: PhoneChangeViewModel,
    private val newPhone: String
) {
    suspend fun request() {
        // The button state is reset before the suspending validation call, so observers see the
        // reset while the request is in flight.
        viewModel._buttonState.value = MainButtonState()

        val model = RequestChangeNewPhoneValidationModel(viewModel.phone, newPhone)
        when (val result = viewModel.newPhoneValidationUseCase.validateNewPhone(model)) {
            is ErrorFlowValue -> viewModel.handleFailure(result.value)
            is SuccessResult -> viewModel.handleValidatedNewPhone()
        }
    }
}
