/*
 * Checks a phone number for PhoneNumberViewModel. The number is saved to the session repository
 * first and then sent as a RequestCheckPhoneModel. The result is passed to select together with
 * the view model's handleFailure and handleNewUser.
 */
package app.registration.phone

import ua.branoto.auto.domain.model.request.user.RequestCheckPhoneModel

class CheckPhoneNumberJob(
    private val parent: PhoneNumberViewModel,
    private val phoneNumber: String
) {
    suspend fun run() {
        parent.authRepository.sessionRepository.savePhoneNumber(phoneNumber)
        val result = parent.stringProvider.checkPhone(
            RequestCheckPhoneModel(
                phoneNumber
            )
        )
        result.select(
            parent::handleFailure,
            parent::handleNewUser
        )
    }
}

/** The phone check call (the client provider's check-phone variant). */
private class PhoneChecks(private val provider: app.session.ClientProvider) {
    suspend fun checkPhone(model: RequestCheckPhoneModel) = provider.execute(model)
}

/**
 * Builds a new PhoneChecks over clientProvider on every access.
 */
private val PhoneNumberViewModel.stringProvider: PhoneChecks
    get() = PhoneChecks(clientProvider)
