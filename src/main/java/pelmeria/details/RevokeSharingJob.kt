/*
 * Cancels sharing for the view model's current id through the delete use case; failure goes to
 * handleFailure, while success clears the pending-reset flag and sets eventFlow to Unit.
 */
package pelmeria.details

import ua.branoto.auto.domain.model.request.device.RequestSharingByIdModel
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RevokeSharingJob(private val viewModel: SharedDeviceDetailsViewModel) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: SharedDeviceDetailsViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val model = viewModel.model
        // The when subject shadows the outer model, so inside the branches model means the call
        // result.
        when (val model = viewModel.deleteUseCase.deviceApi.cancelSharing(RequestSharingByIdModel(model.id, null))) {
            is DataFlowError -> viewModel.handleFailure(model.error)
            is DataFlowValue -> {
                viewModel.isResetPending = false
                viewModel.eventFlow.value = Unit
            }
        }
    }
}
