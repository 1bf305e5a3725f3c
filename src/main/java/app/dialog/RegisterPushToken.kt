/*
 * Suspend block that copies the token from a push-token event into the view model's secondary
 * provider. It does nothing when that provider is null.
 */
package app.dialog

import app.messaging.FcmTokenEvent
import kotlinx.coroutines.CoroutineScope

class RegisterPushToken(
    private val viewModel: BaseViewModel,
    private val token: FcmTokenEvent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val config = viewModel.secondaryProvider
        if (config != null) {
            val tokenValue = token.token
            config.setToken(tokenValue)
        }
    }
}
