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
        // The backend's phone check succeeds only for a number with no account (registration and
        // sharing read it so too): then the number cannot sign in and is marked invalid. Its
        // refusal (1002, already registered) leaves loginFormState untouched.
        when (viewModel.authUseCase.execute(RequestCheckPhoneModel(phone))) {
            is DataFlowValue -> viewModel.loginFormState.value = ErrorEvent(null, true)
            is DataFlowError -> Unit
        }
    }
}
