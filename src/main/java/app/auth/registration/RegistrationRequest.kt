/*
 * Submits a registration request built from the data the view model has collected. The result goes
 * to handleFailure or handleRegistration.
 */
package app.auth.registration

import ua.branoto.auto.domain.model.request.user.RequestRegistrationModel

class RegistrationRequest(private val viewModel: CreatePasswordViewModel) {

    suspend operator fun invoke() {
        val requestRegistrationModel = viewModel.run {
            // Email, password and smsCode must already be set, or !! throws NullPointerException.
            // emailCode is passed through even when it is null.
            RequestRegistrationModel(
                email = registrationModel.email!!,
                phone = registrationModel.phone,
                password = registrationModel.password!!,
                smsCode = registrationModel.smsCode!!,
                emailCode = registrationModel.emailCode
            )
        }
        viewModel.registerUseCase.execute(
            requestRegistrationModel
        ).select(
            onFailure = viewModel::handleFailure,
            onSuccess = viewModel::handleRegistration
        )
    }
}
