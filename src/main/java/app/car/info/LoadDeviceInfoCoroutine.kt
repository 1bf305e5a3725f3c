package app.car.info

import kotlinx.coroutines.CoroutineScope
import state.DeviceStateHolder
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel

internal class LoadDeviceInfoCoroutine(
    private val viewModel: DeviceViewModel,
    private val deviceWrapper: DeviceStateHolder
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: DeviceViewModel, deviceWrapper: DeviceStateHolder, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, deviceWrapper)

    override suspend fun invoke(scope: CoroutineScope) {
        // Fetches counters for the wrapped device. The name and signature strings below describe
        // handleFailure(Failure) and must be kept in step with that method if it changes.
        viewModel.deviceStatusApi.api.fetchDeviceCounters(
            RequestByDeviceIdModel(
                id = deviceWrapper.device.id,
                type = deviceWrapper.device.type
            )
        ).select(
            // reference to DeviceViewModel.handleFailure
            ErrorHandler(
                1, viewModel, DeviceViewModel::class.java, "handleFailure",
                "handleFailure(Lua/branoto/auto/presentation/core/exception/Failure;)V",
                0, 12
            ),
            DeviceCallback(
                viewModel,
                2
            )
        )
    }
}
