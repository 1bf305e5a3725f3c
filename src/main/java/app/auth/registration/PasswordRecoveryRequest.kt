/*
 * Builds a password-recovery request from the view model's registration data and validates it. The
 * result goes to handleFailure on failure or to handleResetPassword on success.
 */
package app.auth.registration

import ua.branoto.auto.domain.model.request.user.RequestPasswordRecoveryModel

class PasswordRecoveryRequest(private val viewModel: CreatePasswordViewModel) {

    suspend operator fun invoke() {
        // All four fields are required here. If id, smsCode, emailCode or password is still null,
        // !! throws NullPointerException before any request is sent.
        val requestPasswordRecoveryModel = viewModel.run {
            RequestPasswordRecoveryModel(
                id = registrationModel.id!!,
                smsCode = registrationModel.smsCode!!,
                emailCode = registrationModel.emailCode!!,
                password = registrationModel.password!!
            )
        }
        viewModel.validateUseCase.validate(
            request = requestPasswordRecoveryModel
        ).select(
            onFailure = viewModel::handleFailure,
            onSuccess = viewModel::handleResetPassword
        )
    }
}
