/*
 * Accepts a device sharing for the view model's model id, as a suspend block run in a coroutine.
 * An error result goes to the view model's handleFailure; a value is only cast to EmptyModel and
 * is not used further.
 */
package app.sharesms

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.coroutines.steps.EmptyModel
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestSharingByIdModel
import kotlin.coroutines.Continuation

class ShareByIdHandler(
    private val viewModel: ShareSmsCodeViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The completion argument is neither stored nor used.
     */
    constructor(viewModel: ShareSmsCodeViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        when (
            val stateFlow = viewModel.deviceRepository.deviceApi.acceptSharing(
                RequestSharingByIdModel(viewModel.model.id, null)
            )
        ) {
            is DataFlowError -> viewModel.handleFailure(stateFlow.error)
            is DataFlowValue -> stateFlow.value as EmptyModel
        }
    }

}
