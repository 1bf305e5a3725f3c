/*
 * Requests the device's screen settings and gives the list to cacheScreenSettings along with the
 * callback. On failure it reports the error and still calls the callback with an empty list, so
 * the callback is fed on that path too.
 */
package app.car.info

import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

internal class LoadDeviceCoroutine(
    private val viewModel: DeviceViewModel,
    private val device: DeviceIdentifierModel,
    private val callback: ViewStateUpdater
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: DeviceViewModel, device: DeviceIdentifierModel, callback: ViewStateUpdater, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, device, callback)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deviceEventsUseCase.deviceScreenSettings(
            RequestByDeviceIdModel(
                device.id,
                device.type
            )
        ).select(
            { error -> viewModel.handleFailure(error); callback.update(emptyList<Any?>()) },
            { list: Any? -> viewModel.cacheScreenSettings(device, list as List<*>, callback) }
        )
    }
}
