/*
 * Fetches the device list with false and routes the result: an error goes to handleFailure, a
 * value to handleDevices.
 */
package app.widgetdata

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue

suspend fun WidgetSelectDataViewModel.loadDevicesCoroutine() {
    when (val result = widgetRepository.mainComponent.fetchDevices(false)) {
        is DataFlowError -> handleFailure(result.error)
        is DataFlowValue -> handleDevices(result.value)
    }
}
