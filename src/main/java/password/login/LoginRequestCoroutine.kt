/*
 * Sends the stored phone number and password as a login request paired with a timezone request.
 * The use case's result then goes to the view model: errors to handleFailure2, values to
 * handleLogin.
 */
package password.login

import app.coroutines.steps.EmptyModel
import app.device.event.DeviceEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.user.RequestLoginModel
import ua.branoto.auto.domain.model.request.user.RequestSetTimezoneModel

/**
 * The login request, launched in the view model's scope; completion is unused.
 */
class LoginRequestCoroutine(
    private val viewModel: PasswordLoginViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // phoneNumber and password must be non-null before launch, or !! throws; the casts expect
        // a DeviceEvent error and an EmptyModel value.
        viewModel.passwordUseCase.execute(
            Pair(
                RequestLoginModel(viewModel.phoneNumber!!, viewModel.password!!),
                RequestSetTimezoneModel()
            )
        ).select(
            onError = { viewModel.handleFailure2(it as DeviceEvent) },
            onValue = { viewModel.handleLogin(it as EmptyModel) }
        )
    }
}
