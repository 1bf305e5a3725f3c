package app.auth.login

import app.coroutines.steps.DeferredAction
import app.device.event.DeviceEvent
import app.session.execute

class UserDataLoader(private val viewModel: DeviceCodeViewModel) {
    suspend fun load() {
        // Exactly one handler runs: failures go to handleFailure, results to handleUserData.
        (viewModel.repository.execute(false) as DeferredAction<DeviceEvent, Any?>).select(
            viewModel::handleFailure,
            viewModel::handleUserData
        )
    }
}

/**
 * The user's settings: the codes screen names the phone and the email the codes went to.
 * Anything else leaves the screen as it is.
 */
private fun DeviceCodeViewModel.handleUserData(settings: Any?) {
    val user = (settings as? app.model.UserSettingsModel)?.userDataModel ?: return
    state.value = app.passwordrecovery.codes.CodesSentEvent(phone.PhoneNumberUtils.format(user.phone), user.email)
}

/** Launch block started with the countdown of the device codes screen: runs [UserDataLoader]. */
class ClickListenerFactory(
    private val viewModel: DeviceCodeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = UserDataLoader(viewModel).load()
}
