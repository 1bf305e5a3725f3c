package app.car.info

import app.devicepush.DevicePushLambda
import handlers.DeviceCallbacks
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

/**
 * Fetches details for one device by id and type. select hands the result to the two handlers built
 * here, both tied to the same callback and view model.
 */
internal class LoadDeviceCoroutine(
    private val viewModel: DeviceViewModel,
    private val device: DeviceIdentifierModel,
    private val callback: DeviceCallback
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: DeviceViewModel, device: DeviceIdentifierModel, callback: DeviceCallback, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, device, callback)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setPhone.api.fetchDeviceDetails(
            RequestByDeviceIdModel(
                id = device.id,
                type = device.type
            )
        ).select(
            DevicePushLambda(
                callback, 5, viewModel
            ),
            DeviceCallbacks(
                callback, viewModel, device, 1
            )
        )
    }
}
