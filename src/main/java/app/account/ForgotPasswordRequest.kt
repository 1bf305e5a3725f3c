/*
 * Forgot-password flow: posts an FcmTokenEvent, runs the formatter use case, clears saved data,
 * then passes a result Bundle to resultHolder.
 */
package app.account

import android.os.Bundle
import app.coroutines.steps.EmptyModel
import app.messaging.FcmTokenEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun GeozoneViewModel.forgotPassword(scope: CoroutineScope) {
  handleEvent(FcmTokenEvent(""))

  // join suspends until the launched formatter call finishes, so clear() runs only after it.
  scope.launch { formatter.execute(EmptyModel()) }.join()
  saveUseCase.clear()

  // The Bundle's "forgot_password" flag is set to true before it reaches resultHolder.k.
  Bundle().apply {
    putBoolean("forgot_password", true)
  }.let(resultHolder::k)
}

/** Launch block of "forgot password": runs [forgotPassword] in the launching scope. */
class ForgotPasswordRequest(
    private val viewModel: GeozoneViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.forgotPassword(scope)
}
