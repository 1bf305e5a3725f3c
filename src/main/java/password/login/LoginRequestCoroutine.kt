package password.login

import ua.branoto.auto.domain.model.request.user.RequestLoginModel
import ua.branoto.auto.domain.model.request.user.RequestSetTimezoneModel

class LoginRequestCoroutine(private val viewModel: PasswordLoginViewModel) {
    suspend fun run() {
        // phoneNumber and password must both be set before run; either being null throws before
        // the use case is called.
        viewModel.passwordUseCase.execute(
            Pair(
                RequestLoginModel(viewModel.phoneNumber!!, viewModel.password!!),
                RequestSetTimezoneModel()
            )
        ).select(
            failure = viewModel::handleFailure,
            success = viewModel::handleLogin
        )
    }
}
