package app.auth.emailcode

import ua.branoto.auto.domain.model.request.user.RequestEmailValidationModel

/**
 * Throws NullPointerException when email is null; the result goes to handleFailure or
 * handleEmailSuccess.
 */
suspend fun RegistrationViewModel.validateEmail() {
    val requestModel = validateEmailUseCase.execute(
        RequestEmailValidationModel(
            registrationModel.email!!,
            registrationModel.emailCode
        )
    )
    requestModel.select(
        ::handleFailure,
        ::handleEmailSuccess
    )
}
