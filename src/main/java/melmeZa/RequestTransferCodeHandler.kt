/*
 * Requests a device transfer code for one model and routes the outcome: success posts the request
 * model as a navigation event, and failure hands the error to the view model.
 */
package melmeZa

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.device.api.DeviceApi
import ua.branoto.auto.domain.model.request.device.RequestDeviceTransferCodeModel

class RequestTransferCodeHandler(
    private val viewModel: MelmeZaViewModel,
    private val model: RequestDeviceTransferCodeModel
) {
    suspend fun handle() {
        // The cast throws ClassCastException if the use case's api is not a DeviceApi.
        val api = viewModel.transferUseCase.api as DeviceApi
        val transferResult = api.requestTransferCode(model)
        // The call answers with a DataFlowValue or a DataFlowError (DeviceApi.requestTransferCode).
        when (transferResult) {
            is DataFlowValue -> {
                viewModel.navigationEvent.postValue(
                    model
                )
            }
            is DataFlowError -> {
                viewModel.handleFailure2(
                    transferResult.error
                )
            }
        }
    }
}
