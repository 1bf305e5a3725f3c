package app.account

import android.os.Bundle
import app.coroutines.steps.EmptyModel
import app.messaging.FcmTokenEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun GeozoneViewModel.forgotPassword(scope: CoroutineScope) {
  handleEvent(FcmTokenEvent(""))

  // join() makes sure execute finishes before saved data is cleared.
  scope.launch { formatter.execute(EmptyModel()) }.join()
  saveUseCase.clear()

  // The result tells the receiver this came from the forgot-password flow.
  Bundle().apply {
    putBoolean("forgot_password", true)
  }.let(resultHolder::k)
}
