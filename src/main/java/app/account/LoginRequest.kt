/*
 * Logs in with the phone from stateFlow and the typed password, sending a timezone request
 * together with the login request in one use case call.
 */
package app.account

import ua.branoto.auto.domain.model.request.user.RequestLoginModel
import ua.branoto.auto.domain.model.request.user.RequestSetTimezoneModel

suspend fun GeozoneViewModel.login() {
  val phone = stateFlow.phone
  // Unlike deleteUser, a null inputText throws here, so input must be set before login runs.
  val password = inputText!!

  val loginModel = RequestLoginModel(phone, password)
  val timezoneModel = RequestSetTimezoneModel()

  // Both models go to validateUseCase as one Pair; select then receives the single combined
  // result.
  val result = validateUseCase.execute(Pair(loginModel, timezoneModel))
  result.select(::handleFailure, ::handleLogin)
}

/** Launch block of the account password screen's login step: runs [login]. */
class LoginRequest(
    private val viewModel: GeozoneViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.login()
}
