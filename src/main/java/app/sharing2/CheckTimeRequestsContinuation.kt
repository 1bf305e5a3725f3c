/*
 * Sends a request for the view model's device through confirmUseCase.deviceApi.removeSharingUser.
 * The continuation's invoke calls checkTimeRequests, which wraps model.deviceId in a
 * RequestSharingByIdModel with a null first field. It passes handleFailure and handleTimeRequests
 * to select on the result, cast to a DeferredAction of SharingCheckChangeTimeModel.
 */
package app.sharing2

import app.coroutines.steps.DeferredAction
import app.device.SharingCheckChangeTimeModel
import app.device.event.DeviceEvent
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestSharingByIdModel
import kotlin.coroutines.Continuation

class CheckTimeRequestsContinuation(private val viewModel: ShareRequestViewModel) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: ShareRequestViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkTimeRequests()
}

suspend fun ShareRequestViewModel.checkTimeRequests() {
    RequestSharingByIdModel(null, model.deviceId).apply {
        @Suppress("UNCHECKED_CAST")
        (confirmUseCase.deviceApi.removeSharingUser(this) as DeferredAction<DeviceEvent, SharingCheckChangeTimeModel>).select(
            this@checkTimeRequests::handleFailure, this@checkTimeRequests::handleTimeRequests
        )
    }
}
