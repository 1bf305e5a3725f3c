package app.settings.push

/**
 * Launch block run once the account's push settings were saved: the settings are read again so
 * the screen shows what the backend now has. The completion argument is unused.
 */
class NotificationsToggleCoroutine(
    private val viewModel: PushNotificationsSetupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.load()
    }
}
