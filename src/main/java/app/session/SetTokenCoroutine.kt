package app.session

import app.device.remote.SessionRepository
import app.support.ConfigStore
import ua.branoto.auto.domain.model.request.user.RequestSetTokenModel

class SetTokenCoroutine(
    private val sessionHolder: ConfigStore,
    private val token: String
) {
    suspend operator fun invoke() {
        val session = sessionHolder.value as SessionRepository
        // The token is only sent when it differs from the last one stored.
        if (session.phoneNumberBuffer != token) {
            // Stored only once the server has taken it, so a failed send is tried again with the
            // same token.
            session.syncToken(RequestSetTokenModel(token)).resolveStep { session.phoneNumberBuffer = token }
        }
    }
}
