package app.account

import ua.branoto.auto.domain.model.request.user.RequestLoginModel
import ua.branoto.auto.domain.model.request.user.RequestSetTimezoneModel

suspend fun GeozoneViewModel.login() {
  val email = stateFlow.email
  // Throws when inputText is null.
  val password = inputText!!

  val loginModel = RequestLoginModel(email, password)
  val timezoneModel = RequestSetTimezoneModel()

  // Login and timezone requests go to the use case together.
  val result = validateUseCase.execute(Pair(loginModel, timezoneModel))
  result.select(::handleFailure, ::handleLogin)
}
