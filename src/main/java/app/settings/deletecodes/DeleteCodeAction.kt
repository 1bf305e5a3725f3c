package app.settings.deletecodes

import app.coroutines.steps.FailureResult
import app.coroutines.steps.SuccessResult
import ua.branoto.auto.domain.model.request.device.RequestDeviceDeleteCodeModel

internal suspend fun deleteCodeAction(viewModel: DeleteNotOwnerDeviceCodesViewModel) {
    // Success needs no handling here; only a failure is passed on to handleFailure.
    when (val result = viewModel.deviceRepository.api.requestDeleteCode(
        RequestDeviceDeleteCodeModel(
            deviceId = viewModel.deviceIdentifier.id,
            deviceType = viewModel.deviceIdentifier.type
        )
    )) {
        is SuccessResult -> {
        }

        is FailureResult -> {
            viewModel.handleFailure(result.error)
        }
    }
}
