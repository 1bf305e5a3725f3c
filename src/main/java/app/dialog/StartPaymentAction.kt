package app.dialog

import app.device.remote.SessionRepository
import app.messaging.FcmTokenEvent
import app.session.SetTokenCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends a new push token to the server for a BaseViewModelFragment's view model: the token goes
 * through the session holder the view model was given. A view model without one (or given a
 * holder of another kind) sends nothing.
 */
class StartPaymentAction(
    private val viewModel: BaseViewModel2,
    private val event: FcmTokenEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val holder = viewModel.resourceProvider ?: return
        if (holder.value is SessionRepository) {
            SetTokenCoroutine(holder, event.token).invoke()
        }
    }
}
