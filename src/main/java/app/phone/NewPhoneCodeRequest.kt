/*
 * Asks for a code for the phone the view model holds. Only a failure is reported back, and success
 * changes no view model state.
 */
package app.phone

import app.coroutines.steps.ErrorFlowValue
import app.coroutines.steps.SuccessResult
import ua.branoto.auto.domain.model.request.user.RequestChangeNewPhoneModel

class NewPhoneCodeRequest(
    private val viewModel: PhoneChangeViewModel
) {
    suspend fun request() {
        // viewModel.phone is read when request runs, so the current phone is the one sent.
        val model = RequestChangeNewPhoneModel(viewModel.phone)
        when (val result = viewModel.newPhoneCodeUseCase.requestNewPhoneCode(model)) {
            is ErrorFlowValue -> viewModel.handleFailure(result.value)
            // Nothing to do on success
            is SuccessResult -> Unit
        }
    }
}
