package app.widgetdata

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.device.DeviceInfoModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

private suspend fun WidgetSelectDataViewModel.loadDeviceIdentifierCoroutine() {
    // A non-zero dataIndex skips the device fetch and loads buttons instead.
    if (dataIndex != 0) {
        loadButtons()
        return
    }

    when (val result = deviceRepository.fetchDeviceTrail(
        DeviceIdentifierModel(
            deviceData!!.id,
            deviceData!!.type,
            deviceData!!.viewType,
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
