/*
 * Requests an SMS code for the phone in the view model's registration data and reports success or
 * failure through the view model.
 */
package auth.registration.agreement

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue

internal suspend fun requestSmsCode(viewModel: AgreementViewModel) {
    val registrationModel = viewModel.registration
    // On success the registration is read again from the view model rather than through the local
    // variable, and that value is posted to openEvent.
    viewModel.repository.execute(registrationModel.phone).also { response ->
        when (response) {
            is DataFlowError -> viewModel.handleFailure(response.error)
            is DataFlowValue -> viewModel.openEvent.postValue(viewModel.registration)
        }
    }
}

/**
 * Launch block of the agreement screen: runs [requestSmsCode] for [viewModel]; the completion
 * argument is unused.
 */
class RequestSmsCodeContinuation(
    private val viewModel: AgreementViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = requestSmsCode(viewModel)
}
