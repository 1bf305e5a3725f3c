package app.auth.emailcode

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue

/**
 * Throws when email is null; only an error is handled, and a value is ignored.
 */
suspend fun RegistrationViewModel.requestEmail() {
    val resource = requestEmailUseCase.execute(registrationModel.email!!)
    when (resource) {
        is DataFlowError -> handleFailure(resource.step)
        is DataFlowValue -> Unit
    }
}
