/*
 * Sends the view model's phone number to its repository as a recovery code request and passes the
 * outcome to handleRequestCodeSuccess or handleFailure; RequestRecoveryCodesLambda wraps this as a
 * coroutine block.
 */
package passwordrecovery

import ua.branoto.auto.domain.model.request.user.RequestRecoveryCodesModel

internal suspend fun requestRecoveryCodes(viewModel: PasswordRecoveryCredentialsViewModel) {
    val provider = viewModel.repository
    // Throws a NullPointerException before any request is made if phoneNumber is still null.
    val formatted = viewModel.phoneNumber!!
    @Suppress("LocalVariableName")
    val `formatted2` = RequestRecoveryCodesModel(formatted)
    provider.requestCodes(`formatted2`)
        .select(
            onFailure = viewModel::handleFailure,
            onSuccess = viewModel::handleRequestCodeSuccess
        )
}

/**
 * Launch block of the recovery credentials screen: runs [requestRecoveryCodes] for [viewModel];
 * the completion argument is unused.
 */
class RequestRecoveryCodesLambda(
    private val viewModel: PasswordRecoveryCredentialsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = requestRecoveryCodes(viewModel)
}
