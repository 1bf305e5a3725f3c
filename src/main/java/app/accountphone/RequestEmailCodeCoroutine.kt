package app.accountphone

suspend fun AccountPhoneViewModel.requestEmailCodeCoroutine() {
    // Requests a code for the user's phone. select takes the failure handler and the success
    // handler.
    phoneRepository.requestCode(user.phone).select(
        ::handleFailure,
        ::handleEmailCodeRequested,
    )
}

/** Launch block of the confirm-email warning's action: runs [requestEmailCodeCoroutine]. */
class RequestEmailCodeCoroutine(
    private val viewModel: AccountPhoneViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.requestEmailCodeCoroutine()
}

/** The email code call (the account use case): the code goes to the user's email. */
private class EmailCodeRequests(private val provider: app.session.ClientProvider, private val email: String?) {
    suspend fun requestCode(@Suppress("UNUSED_PARAMETER") phone: String?) = provider.execute(email)
}

private val AccountPhoneViewModel.phoneRepository: EmailCodeRequests
    get() = EmailCodeRequests(accountUseCase, user.email)

/** The code was sent: the email code screen opens for the user's email, and loading stops. */
private fun AccountPhoneViewModel.handleEmailCodeRequested(@Suppress("UNUSED_PARAMETER") result: Any?) {
    emailEvent.value = ua.branoto.auto.presentation.features.settings.change_email.ConfirmEmailModel(user.email, 1)
    done.value = false
}
