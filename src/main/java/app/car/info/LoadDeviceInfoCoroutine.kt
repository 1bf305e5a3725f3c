/*
 * Fetches device details for the identifier held by a DeviceTimerOwnerHolder and passes the result
 * to a ViewStateUpdater with code 2, or the error to handleFailure. It makes the same
 * deviceDetails request as LoadDeviceByTypeCoroutine but updates view state directly instead of
 * submitting a code.
 */
package app.car.info

import kotlinx.coroutines.CoroutineScope
import app.device.state.DeviceTimerOwnerHolder
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel

internal class LoadDeviceInfoCoroutine(
    private val viewModel: DeviceViewModel,
    private val deviceWrapper: DeviceTimerOwnerHolder
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: DeviceViewModel, deviceWrapper: DeviceTimerOwnerHolder, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, deviceWrapper)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deviceEventsUseCase.deviceDetails(
            RequestByDeviceIdModel(
                deviceWrapper.identifier.id,
                deviceWrapper.identifier.type
            )
        ).select(
            // reference to DeviceViewModel.handleFailure
            { error -> viewModel.handleFailure(error) },
            ViewStateUpdater(
                viewModel,
                2
            )
        )
    }
}
