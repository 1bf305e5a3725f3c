package history

import app.coroutines.steps.DeferredAction
import app.device.event.DeviceEvent
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.user.RequestChangeCurrentPhoneModel

/** Sends the two codes that confirm the current phone; success moves on to the new phone. */
class ConfirmCurrentPhoneJob(
    private val viewModel: HistoryStore,
    private val smsCode: String,
    private val emailCode: String,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.repository.execute(RequestChangeCurrentPhoneModel(smsCode, emailCode)) as DeferredAction<DeviceEvent, Any?>)
            .select(viewModel::handleFailure) { viewModel.onCurrentPhoneConfirmed() }
    }
}
