/*
 * Changes the account password through the load use case and hands the result to select with the
 * failure and change-password success handlers; ChangePasswordRequest wraps this call as a launch
 * block.
 */
package app.account

import ua.branoto.auto.domain.model.request.user.RequestChangePasswordModel

suspend fun GeozoneViewModel.changePassword(email: String, password: String) {
  // The one password is given as both the second and third argument of the request model.
  val result = loadUseCase.execute(RequestChangePasswordModel(email, password, password))
  result.select(::handleFailure, ::handleChangePasswordSuccess)
}

/** Launch block of the account password screen's change step: runs [changePassword]. */
class ChangePasswordRequest(
    private val viewModel: GeozoneViewModel,
    private val email: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.changePassword(email, password)
}
