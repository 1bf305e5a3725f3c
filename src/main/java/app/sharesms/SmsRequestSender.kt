/*
 * Sends the code the user entered for the view model's model id, as a suspend block run in a
 * coroutine, and routes the outcome back to the view model's handlers.
 */
package app.sharesms

import app.coroutines.steps.DeferredAction
import app.device.event.DeviceEvent
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestSharingSmsModel
import kotlin.coroutines.Continuation

class SmsRequestSender(
    private val viewModel: ShareSmsCodeViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The completion argument is neither stored nor used.
     */
    constructor(viewModel: ShareSmsCodeViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // The entered digits are the SMS code of the sharing.
        val model = RequestSharingSmsModel(
            viewModel.model.id,
            viewModel.code
        )
        // The cast assumes sendSharingSms returns a DeferredAction; select gets handleFailure
        // first and handleSmsSuccess second.
        @Suppress("UNCHECKED_CAST")
        (viewModel.userRepository.deviceApi.sendSharingSms(model) as DeferredAction<DeviceEvent, Any?>).select(
            viewModel::handleFailure,
            viewModel::handleSmsSuccess
        )
    }

}
