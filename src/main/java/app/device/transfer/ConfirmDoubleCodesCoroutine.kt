/*
 * Sends the double codes model to the device API. A failure goes to the view model's failure
 * handler. On success, a new coroutine is started in the view model scope, and it carries on with
 * the returned tag.
 */
package app.device.transfer

import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.device.api.DeviceApi
import ua.branoto.auto.domain.model.request.device.RequestConfirmDoubleCodesModel

suspend fun confirmDoubleCodesCoroutine(
    viewModel: CodesTransferViewModel,
    model: RequestConfirmDoubleCodesModel,
) {
    val res = (viewModel.resourceProvider2.deviceApi as DeviceApi).verifyDoubleCodes(model)
    when (res) {
        is DataFlowError -> viewModel.handleFailure(res.error)
        is DataFlowValue -> res.value.let {
            // The continuation gets the view model and the tag from the result, so the next step
            // runs on its own rather than inside this suspend call.
            CoroutineBuilders.launch(
                viewModel.viewModelScope,
                null,
                TransferCodeSubmitContinuation(viewModel, res.tag, null),
                3
            )
        }
    }
}
