/*
 * Requests deletion of codes for the current device, with deviceModel's id as deviceId and its
 * type as codeType. Success needs no handling, and errors go to handleFailure.
 */
package app.device.codes

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import ua.branoto.auto.domain.model.request.device.RequestDeviceDeleteCodeModel

internal suspend inline fun CodesDeleteViewModel.deleteCodeJob() {
    val request = RequestDeviceDeleteCodeModel(
        deviceId = deviceModel.id,
        codeType = deviceModel.type
    )
    when (
        val state = deleteCodesUseCase(request)
    ) {
        is DataFlowValue -> Unit

        is DataFlowError -> handleFailure(state.state)
    }
}
