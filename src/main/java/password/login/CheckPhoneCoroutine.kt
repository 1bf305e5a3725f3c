package password.login

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import auth.ErrorEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.user.RequestCheckPhoneModel

/**
 * The check of a typed phone number, launched in the view model's scope; completion is unused.
 */
class CheckPhoneCoroutine(
    private val viewModel: PasswordLoginViewModel,
    private val phone: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Success leaves loginFormState untouched, so an earlier error event stays published until
        // something else replaces it.
        when (viewModel.authUseCase.execute(RequestCheckPhoneModel(phone))) {
            // A failed check marks the phone number as invalid
            is DataFlowError -> viewModel.loginFormState.value = ErrorEvent(null, true)
            is DataFlowValue -> Unit
        }
    }
}
