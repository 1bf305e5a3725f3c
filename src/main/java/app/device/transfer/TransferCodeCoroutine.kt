/*
 * Requests a transfer code for the view model's current transfer model. Only a failure is acted
 * on, by the view model's failure handler, and a success has no effect here.
 */
package app.device.transfer

import app.coroutines.steps.ErrorFlowValue
import app.coroutines.steps.SuccessResult
import app.device.api.DeviceApi

suspend fun transferCodeCoroutine(viewModel: CodesTransferViewModel) {
    val model = viewModel.transferModel
    val res = (viewModel.deviceRepository.deviceApi as DeviceApi).requestTransferCode(model)
    when (res) {
        is ErrorFlowValue -> viewModel.handleFailure(res.state)
        is SuccessResult -> Unit
    }
}
