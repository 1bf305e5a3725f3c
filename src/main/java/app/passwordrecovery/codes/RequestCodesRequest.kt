/*
 * Requests recovery codes for the phone held in the view model's recovery model through the auth
 * repository. The result is passed to handleFailure or handleRequestCodeSuccess. The scope
 * argument is ignored.
 */
package app.passwordrecovery.codes

import ua.branoto.auto.domain.model.request.user.RequestRecoveryCodesModel

internal class RequestCodesRequest(
    private val viewModel: PasswordRecoveryCodesViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: PasswordRecoveryCodesViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The phone is passed without a !! check, so the value is sent as held, null or not.
        val requestModel = RequestRecoveryCodesModel(
            viewModel.recoveryModel.phone
        )
        val result = viewModel.authRepository.requestCodes(requestModel)
        result.select(
            viewModel::handleFailure,
            viewModel::handleRequestCodeSuccess
        )
    }
}
