/*
 * Deletes the user with the phone from stateFlow and the typed input as password, then hands the
 * result to the failure or delete handler.
 */
package app.account

import ua.branoto.auto.domain.model.request.user.RequestDeleteUserModel

suspend fun GeozoneViewModel.deleteUser() {
  val phone = stateFlow.phone
  // A null inputText does not stop the call; an empty password is sent instead.
  val password = inputText ?: ""
  val result = deviceUseCase.execute(RequestDeleteUserModel(phone, password))
  result.select(::handleFailure, ::handleDelete)
}

/** Launch block of the account deletion: runs [deleteUser]. */
class DeleteUserRequest(
    private val viewModel: GeozoneViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.deleteUser()
}
