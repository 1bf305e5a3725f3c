/*
 * Asks the API for a delete code for the view model's device, sending its id, its type and null as
 * the third field. A success result is ignored, and a failure goes to the view model's failure
 * handler. The class adapts the function to a suspend lambda over CoroutineScope and never uses
 * that scope.
 */
package app.settings.deletecodes

import app.coroutines.steps.FailureResult
import app.coroutines.steps.SuccessResult
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestDeviceDeleteCodeModel
import kotlin.coroutines.Continuation

class DeleteCodeAction(private val viewModel: DeleteNotOwnerDeviceCodesViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * The continuation argument is ignored; only the view model is kept.
     */
    constructor(viewModel: DeleteNotOwnerDeviceCodesViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = deleteCodeAction(viewModel)
}

internal suspend fun deleteCodeAction(viewModel: DeleteNotOwnerDeviceCodesViewModel) {
    when (val result = viewModel.deviceRepository.api.requestDeleteCode(
        RequestDeviceDeleteCodeModel(
            viewModel.deviceIdentifier.id,
            viewModel.deviceIdentifier.type,
            null
        )
    )) {
        is SuccessResult -> {
        }

        is FailureResult -> {
            viewModel.handleFailure(result.error)
        }
    }
}
