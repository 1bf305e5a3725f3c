/*
 * Suspend block that stores a push-token event's token on the view model's user devices, skipping
 * the write when those are null.
 */
package app.dialog

import app.messaging.FcmTokenEvent
import kotlinx.coroutines.CoroutineScope

class SaveNotificationToken(
    private val viewModel: PushTokenViewModel,
    private val token: FcmTokenEvent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val config = viewModel.userDevices
        if (config != null) {
            config.setToken(token.token)
        }
    }
}
