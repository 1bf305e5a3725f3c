/*
 * Asks the use case for a device-delete code. On success it posts the device, with the optional
 * pending action id, to the view model's event channel. On failure it passes the response's state
 * to handleFailure2.
 */
package app.devicedelete

import app.coroutines.steps.ErrorFlowValue
import app.coroutines.steps.SuccessResult
import ua.branoto.auto.domain.model.request.device.RequestDeviceDeleteCodeModel

class DeleteDeviceCodeRequester(
    private val viewModel: DeleteDeviceViewModel,
) {
    suspend fun request() {
        // The pending action id is sent only while confirmPending is set, and is null otherwise;
        // the success event uses the same rule.
        val response = viewModel.useCase.requestCode(
            RequestDeviceDeleteCodeModel(
                viewModel.device.id,
                viewModel.device.type,
                if (viewModel.confirmPending) viewModel.pendingAction?.id else null,
            )
        )
        when (response) {
            is ErrorFlowValue -> viewModel.handleFailure2(response.state)
            is SuccessResult -> {
                val value = Pair(
                    viewModel.device,
                    if (viewModel.confirmPending) viewModel.pendingAction?.id else null,
                )
                viewModel.eventChannel.post(value)
            }
        }
    }
}
