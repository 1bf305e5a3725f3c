package app.widgetdata

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.device.DeviceInfoModel
import ua.branoto.auto.presentation.features.model.DeviceDataModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

suspend fun WidgetSelectDataViewModel.loadDeviceIdentifierCoroutine() {
    // A non-zero dataIndex skips the device fetch and loads buttons instead.
    if (dataIndex != 0) {
        loadButtons()
        return
    }

    when (val result = deviceRepository.fetchDeviceTrail(
        DeviceIdentifierModel(
            data!!.id,
            data!!.type,
            data!!.viewType,
        )
    )) {
        is DataFlowError -> {
            handleFailure2(result.error)
        }

        is DataFlowValue -> {
            val info = result.value
            // A result that is not a DeviceInfoModel is ignored, leaving indicatorState unchanged.
            if (info is DeviceInfoModel) {
                indicatorState = info
                loadIndicators()
            }
        }
    }
}

/**
 * The device list arrived: the widget's saved settings are read, the widget's device (the first
 * one when the widget has none yet) becomes data, then its indicators, or its buttons for a
 * non-zero dataIndex, are loaded.
 */
internal suspend fun WidgetSelectDataViewModel.handleDevices(devices: Any?) {
    @Suppress("UNCHECKED_CAST")
    val list = devices as List<DeviceDataModel>
    savedWidget = savedWidget ?: devicesRepository.getWidgetDevices().list.firstOrNull { it.widgetId == widgetId }
    data = list.firstOrNull { it.id == savedWidget?.deviceId } ?: list.firstOrNull() ?: return
    loadDeviceIdentifierCoroutine()
}

/** Loads the identifier of data (or its buttons); WidgetSelectDataViewModel.loadDeviceIdentifier runs this. */
suspend fun loadWidgetDeviceIdentifier(viewModel: WidgetSelectDataViewModel) {
    viewModel.loadDeviceIdentifierCoroutine()
}
