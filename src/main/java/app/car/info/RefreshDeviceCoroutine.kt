/*
 * Calls unlinkDevice for the given device through sharingPeriodEvents. On success it asks
 * deviceDataCollector to update the device, and an error goes to handleFailure.
 */
package app.car.info

import kotlinx.coroutines.CoroutineScope
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

internal class RefreshDeviceCoroutine(
    private val viewModel: DeviceViewModel,
    private val device: DeviceIdentifierModel
) {
    /**
     * This is declared as an invoke operator rather than as a suspend function type, so it cannot
     * be passed where a suspend (CoroutineScope) -> Unit is required.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.sharingPeriodEvents.api.unlinkDevice(
            data = RequestByDeviceIdModel(
                id = device.id,
                type = device.type
            )
        )
        if (result is DataFlowError) {
            viewModel.handleFailure(result.error)
        } else if (result is DataFlowValue) {
            viewModel.deviceDataCollector.updateDevice()
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
