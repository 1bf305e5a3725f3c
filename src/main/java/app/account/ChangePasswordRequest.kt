package app.account

import ua.branoto.auto.domain.model.request.user.RequestChangePasswordModel

suspend fun GeozoneViewModel.changePassword(email: String, password: String) {
  // The same password fills both the second and third request fields.
  val result = loadUseCase.execute(RequestChangePasswordModel(email, password, password))
  result.select(::handleFailure, ::handleChangePasswordSuccess)
}
