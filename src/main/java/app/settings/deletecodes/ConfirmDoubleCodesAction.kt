/*
 * Confirms an SMS code for the view model's device and then reacts to the reply. It first resets
 * the main button state, then sends the device id, type and entered code to the confirm API. An
 * error goes to the view model's failure handler. A value starts a separate step that reloads
 * devices and shows the returned tag as a message. The class wraps the function as a suspend
 * lambda that ignores its scope.
 */
package app.settings.deletecodes

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.sms.verify.MainButtonState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import ua.branoto.auto.domain.model.request.device.RequestConfirmDoubleCodesModel

class ConfirmDoubleCodesAction(private val viewModel: DeleteNotOwnerDeviceCodesViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * The continuation argument is dropped, and the constructor just delegates to the primary one.
     */
    constructor(viewModel: DeleteNotOwnerDeviceCodesViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = confirmDoubleCodesAction(viewModel)
}

internal suspend fun confirmDoubleCodesAction(viewModel: DeleteNotOwnerDeviceCodesViewModel) {
    // The button gets a fresh default state before the request starts.
    viewModel.mutableMainButtonState.value = MainButtonState()

    val result = viewModel.deleteUseCase.api.confirmDoubleCodes(
        RequestConfirmDoubleCodesModel(
            id = viewModel.deviceIdentifier.id,
            type = viewModel.deviceIdentifier.type,
            smsCode = viewModel.code
        )
    )
    when (result) {
        is DataFlowError -> {
            viewModel.handleFailure(result.error)
        }

        is DataFlowValue -> {
            // The follow-up runs in its own coroutine in viewModelScope, so this function returns
            // without waiting for the device reload.
            viewModel.viewModelScope.launch {
                notifyResultAction(viewModel, result.tag)
            }
        }
    }
}
