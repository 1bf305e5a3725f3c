package app.registration.phone

import app.device.remote.SessionRepository
import ua.branoto.auto.domain.model.request.user.RequestCheckPhoneModel

class CheckPhoneNumberJob(
    private val parent: PhoneNumberViewModel,
    private val phoneNumber: String
) {
    suspend fun run() {
        (parent.authRepository.source as SessionRepository).savePhoneNumber(phoneNumber)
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
