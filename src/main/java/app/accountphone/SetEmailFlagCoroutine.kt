package app.accountphone

import app.session.execute

private suspend fun AccountPhoneViewModel.setEmailFlagCoroutine() {
    // Passes false and ignores whatever execute returns.
    repository.execute(false)
}

/** Launch block of the account phone view model: runs [setEmailFlagCoroutine] once. */
class SetEmailFlagCoroutine(
    private val viewModel: AccountPhoneViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.setEmailFlagCoroutine()
}

/** The user's settings (with the email-confirmed flag), loaded into the session. */
private val AccountPhoneViewModel.repository: app.session.DeviceInitUseCase get() = deviceInitUseCase
