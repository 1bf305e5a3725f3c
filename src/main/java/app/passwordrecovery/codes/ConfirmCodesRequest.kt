/*
 * Runs the recovery confirmation. It resets the view model's UI state, sends the stored id, SMS
 * code and email code to the codes repository, and routes the result to the view model's failure
 * or confirm handler. The coroutine scope argument is unused.
 */
package app.passwordrecovery.codes

import ua.branoto.auto.domain.model.request.user.RequestRecoveryConfirmModel

internal class ConfirmCodesRequest(
    private val viewModel: PasswordRecoveryCodesViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: PasswordRecoveryCodesViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Set before the request is built, so the reset is already published if a !! check below
        // throws on a missing id or code.
        viewModel.uiState.value = CodesResetEvent.INSTANCE

        val confirmModel = RequestRecoveryConfirmModel(
            viewModel.recoveryModel.id!!,
            viewModel.recoveryModel.smsCode!!,
            viewModel.recoveryModel.emailCode!!
        )
        val result = viewModel.codesRepository.confirm(confirmModel)
        result.select(
            viewModel::handleFailure,
            viewModel::handleCodesConfirm
        )
    }
}
