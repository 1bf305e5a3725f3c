package app.accountphone

import app.coroutines.steps.ErrorFlowValue
import app.coroutines.steps.SuccessResult

suspend fun AccountPhoneViewModel.confirmEmailCoroutine() {
    when (val result = configRepository.confirmEmail()) {
        is ErrorFlowValue -> {
            handleFailure(result.state)
        }
        is SuccessResult -> {
            // On success, clears emailConfirmed and resets done to false. Errors only reach
            // handleFailure.
            emailConfirmed.value = null
            done.value = false
        }
    }
}
