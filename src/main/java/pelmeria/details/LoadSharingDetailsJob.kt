/*
 * Requests a sharing invite resend for the view model's current id through the confirm use case
 * and forwards the outcome: failures to handleFailure, returned sharing settings to handleDetails.
 */
package pelmeria.details

import app.coroutines.steps.DeferredAction
import app.device.SharingUserDeviceSettingsModel
import app.device.event.DeviceEvent
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestSharingByIdModel
import kotlin.coroutines.Continuation

class LoadSharingDetailsJob(private val viewModel: SharedDeviceDetailsViewModel) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: SharedDeviceDetailsViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val model = viewModel.model
        // The cast throws if the call returns anything other than a DeferredAction; its type
        // arguments go unchecked at runtime.
        @Suppress("UNCHECKED_CAST")
        (viewModel.confirmUseCase.deviceApi
            .resendSharingInvite(RequestSharingByIdModel(model.id, null)) as DeferredAction<DeviceEvent, SharingUserDeviceSettingsModel>)
            .select(viewModel::handleFailure, viewModel::handleDetails)
    }
}
