package app.devices2

import app.coroutines.steps.DeferredAction
import app.device.event.DeviceEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.user.RequestUserUpdateDeviceModel

class UpdateDevicesAction(
    private val viewModel: SelectSubscriptionDevicesViewModel,
    private val ids: List<*>,
    private val tokens: List<*>,
) : suspend (CoroutineScope) -> Unit {

    /** The launch form: the Java caller passes a trailing (null) continuation. */
    constructor(viewModel: SelectSubscriptionDevicesViewModel, ids: List<*>, tokens: List<*>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, ids, tokens)

    override suspend fun invoke(p1: CoroutineScope) {
        invoke()
    }

    /**
     * Failures go to handleFailure2; only a successful update notifies the delegate.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() = RequestUserUpdateDeviceModel(ids as List<String>, tokens as List<String>).let { model ->
        (viewModel.subscriptionUseCase.execute(model) as DeferredAction<DeviceEvent, Any?>).select(
            viewModel::handleFailure2,
            // The devices are saved: the delegate (the screen's payment view model) goes on to the payment.
            { _: Any? -> viewModel.delegate.setProcessing(true) }
        )
    }
}
