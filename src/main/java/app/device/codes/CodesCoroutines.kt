package app.device.codes

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestConfirmDoubleCodesModel
import ua.branoto.auto.domain.model.request.device.RequestDeviceDeleteCodeModel

/**
 * The coroutine the delete-codes view model launches when both codes are entered: the codes are
 * confirmed; a failure goes to handleFailure, a success reloads the device list and shows the
 * success dialog. completion is the launcher's and is not used here.
 */
class DeleteCodesCoroutine(
    private val viewModel: CodesDeleteViewModel,
    private val model: RequestConfirmDoubleCodesModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.deleteCodesUseCase.deviceApi.confirmDoubleCodes(model)) {
            is DataFlowError -> viewModel.handleFailure(result.error)
            is DataFlowValue -> {
                // The deleted device leaves the user's list, so the list is fetched again.
                viewModel.confirmCodesUseCase.mainComponent.loadTrips(true)
                viewModel.successConfirmEvent.k(null)
            }
        }
    }
}

/**
 * The coroutine the delete-codes view model launches to have the codes sent again for its device
 * (and slot); only a failure is acted on, through handleFailure.
 */
class ResendCodesCoroutine(
    private val viewModel: CodesDeleteViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val device = viewModel.deviceModel
        val request = RequestDeviceDeleteCodeModel(device.id, device.type, viewModel.slotId)
        when (val result = viewModel.deleteCodesUseCase.requestCode(request)) {
            is DataFlowError -> viewModel.handleFailure(result.error)
            else -> Unit
        }
    }
}
