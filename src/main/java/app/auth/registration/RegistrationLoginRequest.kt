/*
 * Logs in with the phone and password gathered during registration and sends a default timezone
 * request along with it. The outcome goes to handleFailure or handleLogin. The scope-taking invoke
 * forwards to the plain invoke.
 */
package app.auth.registration

import ua.branoto.auto.domain.model.request.user.RequestLoginModel
import ua.branoto.auto.domain.model.request.user.RequestSetTimezoneModel

class RegistrationLoginRequest(private val viewModel: CreatePasswordViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: CreatePasswordViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val requestLoginModel = viewModel.run {
            RequestLoginModel(
                phone = registrationModel.phone,
                password = registrationModel.password!!
            )
        }
        viewModel.passwordUseCase.execute(
            Pair(
                requestLoginModel,
                RequestSetTimezoneModel()
            )
        ).select(
            onFailure = viewModel::handleFailure,
            onSuccess = viewModel::handleLogin
        )
    }
}
