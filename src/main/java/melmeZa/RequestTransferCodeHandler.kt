package melmeZa

import app.coroutines.steps.ErrorFlowValue
import app.coroutines.steps.SuccessResult
import app.device.api.DeviceApi
import ua.branoto.auto.domain.model.request.device.RequestDeviceTransferCodeModel

class RequestTransferCodeHandler(
    private val viewModel: MelmeZaViewModel,
    private val model: RequestDeviceTransferCodeModel
) {
    /**
     * On success the request model itself, not the API result, is posted; an error passes only its
     * state on.
     */
    suspend fun handle() {
        // The cast throws ClassCastException when transferUseCase.api is not a DeviceApi.
        val api = viewModel.transferUseCase.api as DeviceApi
        val transferResult = api.requestTransferCode(model)
        when(transferResult) {
            is SuccessResult -> {
                viewModel.navigationEvent.postValue(
                    model
                )
            }
            is ErrorFlowValue -> {
                viewModel.handleFailure2(
                    transferResult.state
                )
            }
        }
    }
}
