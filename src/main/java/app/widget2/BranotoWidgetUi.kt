package app.widget2

import ua.branoto.auto.presentation.features.model.device.DeviceIndicatorViewState
import widgetcore.WidgetButton

/**
 * What a widget shows for a device in its normal mode: connection, name, indicator grid, the two
 * "last update" texts (full and short), arm and engine state and the action buttons in slot order.
 */
data class BranotoWidgetUi(
    @JvmField val isOnline: Boolean,
    @JvmField val name: String,
    @JvmField val indicators: List<DeviceIndicatorViewState>,
    @JvmField val lastUpdate: String,
    @JvmField val lastUpdateSmall: String,
    @JvmField val isArm: Boolean,
    @JvmField val isEngineOn: Boolean,
    @JvmField val buttons: List<WidgetButton>,
)
