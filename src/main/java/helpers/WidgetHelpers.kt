package helpers

import app.device.convert.DeviceDataUtils
import ua.branoto.auto.domain.model.response.device.DeviceIndicatorModel
import ua.branoto.auto.presentation.features.model.device.DeviceIndicatorViewState

/** The widget's indicator cells, in order, with the icon the app shows for each indicator. */
fun toWidgetIndicators(indicators: List<DeviceIndicatorModel>): List<DeviceIndicatorViewState> =
    indicators.map {
        DeviceIndicatorViewState(DeviceDataUtils.getIconResId(it.name), it.value, it.state, it.hint)
    }
