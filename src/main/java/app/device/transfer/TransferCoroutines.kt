package app.device.transfer

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestConfirmDoubleCodesModel

/**
 * The coroutine the transfer view model launches when both codes are entered: it runs
 * confirmDoubleCodesCoroutine for the view model and the request. completion is the launcher's
 * and is not used here.
 */
class ConfirmDoubleCodesCoroutine(
    private val viewModel: CodesTransferViewModel,
    private val model: RequestConfirmDoubleCodesModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = confirmDoubleCodesCoroutine(viewModel, model)
}

/**
 * The coroutine the transfer view model launches to have the codes sent again: it runs
 * transferCodeCoroutine for the view model.
 */
class TransferCodeCoroutine(
    private val viewModel: CodesTransferViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = transferCodeCoroutine(viewModel)
}
