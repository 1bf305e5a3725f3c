package app.settings.deletecodes

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.sms.verify.MainButtonState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ua.branoto.auto.domain.model.request.device.RequestConfirmDoubleCodesModel

/**
 * Runs in the caller's coroutine; only the follow-up notification is detached into viewModelScope.
 */
internal suspend fun confirmDoubleCodesAction(viewModel: DeleteNotOwnerDeviceCodesViewModel) {
    // Resets the button state before the request so the screen never shows a stale state while
    // waiting.
    viewModel.mainButtonState.value = MainButtonState()

    val result = viewModel.deleteUseCase.api.confirmDoubleCodes(
        RequestConfirmDoubleCodesModel(
            deviceId = viewModel.deviceIdentifier.id,
            deviceType = viewModel.deviceIdentifier.type,
            code = viewModel.code
        )
    )
    when (result) {
        is DataFlowError -> {
            viewModel.handleFailure(result.error)
        }

        is DataFlowValue -> {
            // Launched separately, so this function returns before the refresh and message finish.
            viewModel.viewModelScope.launch {
                notifyResultAction(viewModel, result.tag)
            }
        }
    }
}
