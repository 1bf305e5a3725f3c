package app.account

import ua.branoto.auto.domain.model.request.user.RequestDeleteUserModel

suspend fun GeozoneViewModel.deleteUser() {
  val email = stateFlow.email
  // A null input is sent as an empty password.
  val password = inputText ?: ""
  val result = deviceUseCase.execute(RequestDeleteUserModel(email, password))
  result.select(::handleFailure, ::handleDelete)
}
