package devicelist

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.ErrorFlowValue
import app.coroutines.steps.ResolvableStep
import app.coroutines.steps.SuccessResult
import app.device.api.DeviceApi
import app.device.order.DeviceOrderModel
import devices.DevicePositionItem

/**
 * Saves the order and visibility of the user's devices (DeviceApi.syncDevices with one
 * DevicePositionItem per device): SuccessResult, or ErrorFlowValue with the failure.
 */
class SaveDevicesOrderUseCase(private val api: DeviceApi) {
    suspend fun execute(order: List<DeviceOrderModel>): ResolvableStep {
        val items = order.map { DevicePositionItem(it.id, it.sort, it.isVisible) }
        val result = api.syncDevices(items)
        return if (result is DataFlowError) ErrorFlowValue(result.error) else SuccessResult()
    }
}
