/*
 * Saves the device list as order records whose sort is each device's list position, so [A, B]
 * gives A=0 and B=1. Success is ignored and errors go to handleError.
 */
package devicelist

import app.coroutines.steps.ErrorFlowValue
import app.coroutines.steps.SuccessResult
import app.device.order.DeviceOrderModel

suspend fun devicesOrderSaver(self: DevicesViewModel) {
    when (
        val result = self.saveDevicesOrderUseCase.execute(
            self.devicesList.mapIndexed { index, deviceDataModel ->
                DeviceOrderModel(
                    sort = index,
                    id = deviceDataModel.id,
                    isVisible = deviceDataModel.isVisible,
                    isForceVisible = deviceDataModel.isForceVisible
                )
            }
        )
    ) {
        is SuccessResult -> {}
        is ErrorFlowValue -> {
            self.handleError(result.state)
        }
    }
}
