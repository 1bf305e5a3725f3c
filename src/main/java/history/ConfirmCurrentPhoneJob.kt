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

/** Asks for the codes (an SMS to the current phone, a letter to the e-mail) that the screen checks. */
class RequestCurrentPhoneCodesJob(private val viewModel: HistoryStore) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val source = viewModel.sessionProvider.sessionRepository.remoteDataSource
        (source.safeApiCall(source.dispatcher, app.data.command.UserServiceContinuation(source, null, 5)) as DeferredAction<DeviceEvent, Any?>)
            .select(viewModel::handleFailure) { }
    }
}
