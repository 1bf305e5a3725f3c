package app.accountphone

private suspend fun AccountPhoneViewModel.observeSmsCodeCoroutine() {
    // Suspends while the flow emits, passing each state to handleState.
    preferences.repository.stateFlow.collect {
        handleState(it)
    }
}

/** Launch block of the account phone view model: runs [observeSmsCodeCoroutine] for its lifetime. */
class ObserveSmsCodeCoroutine(
    private val viewModel: AccountPhoneViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.observeSmsCodeCoroutine()
}

/** The signed-in user's session, whose settings the screen follows. */
private class SessionPreferences(val repository: app.device.remote.SessionRepository)

private val AccountPhoneViewModel.preferences: SessionPreferences
    get() = SessionPreferences(requestExecutor.sessionRepository)

/**
 * New settings: the phone shown follows the user's data, and the confirm-email warning shows while
 * the email is not confirmed.
 */
private fun AccountPhoneViewModel.handleState(settings: app.model.UserSettingsModel?) {
    if (settings == null) return
    user = settings.userDataModel
    phoneState.value = phone.PhoneNumberUtils.format(settings.userDataModel.phone)
    codeRequested.value = !settings.isEmailConfirmed
}
