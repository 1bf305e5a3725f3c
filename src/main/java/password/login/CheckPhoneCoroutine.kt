package password.login

import app.coroutines.steps.DeferredAction
import ua.branoto.auto.domain.model.request.user.RequestCheckPhoneModel

class CheckPhoneCoroutine(
    private val viewModel: PasswordLoginViewModel,
    private val phone: String
) {
    suspend fun run() {
        // Success leaves loginFormState untouched, so an earlier error event stays published until
        // something else replaces it.
        when (val result = viewModel.authUseCase.checkPhone(RequestCheckPhoneModel(phone))) {
            // A failed check marks the phone number as invalid
            is DeferredAction.Error -> viewModel.loginFormState.value = ErrorEvent(invalidPhone = true)
            is DeferredAction.Value -> Unit
        }
    }
}
