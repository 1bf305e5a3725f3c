/*
 * Asks the device API, through the view model's tracking use case, to accept sharing for the
 * current model id, then sends any failure to handleFailure and resets the UI state on success.
 */
package pelmeria.details

import app.coroutines.steps.DeferredAction
import app.device.event.DeviceEvent
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestSharingByIdModel
import kotlin.coroutines.Continuation

class DeleteSharingJob(private val viewModel: SharedDeviceDetailsViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * The continuation is accepted and ignored.
     */
    constructor(viewModel: SharedDeviceDetailsViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val model = viewModel.model
        @Suppress("UNCHECKED_CAST")
        (viewModel.trackUseCase.deviceApi
            .acceptSharing(RequestSharingByIdModel(model.id, null)) as DeferredAction<DeviceEvent, Any?>)
            .select(viewModel::handleFailure) { viewModel.resetUiState() }
    }
}
