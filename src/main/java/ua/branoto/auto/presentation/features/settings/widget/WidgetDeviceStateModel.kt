/*
 * Parcelable snapshot of one device's state, keyed by its identifier model, carrying boolean
 * flags, indicator, dashboard and door lists, an optional alarm state and an update time.
 */
package ua.branoto.auto.presentation.features.settings.widget

import android.os.Parcelable
import androidx.annotation.Keep
import app.device.state.DeviceMode
import kotlinx.parcelize.Parcelize
import ua.branoto.auto.domain.model.response.device.AlarmStateModel
import ua.branoto.auto.domain.model.response.device.DeviceDashboardModel
import ua.branoto.auto.domain.model.response.device.DeviceDoorModel
import ua.branoto.auto.domain.model.response.device.DeviceIndicatorModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

/**
 * Only deviceModel and lastUpdate have no defaults, so every instance must supply both; the rest
 * start as NORMAL mode, false flags, empty lists and a null alarm state.
 */
@Parcelize
@Keep
data class WidgetDeviceStateModel(
    val deviceModel: DeviceIdentifierModel,
    val deviceMode: DeviceMode = DeviceMode.NORMAL,
    val isEngineOn: Boolean = false,
    val isArm: Boolean = false,
    val isIgnition: Boolean = false,
    val topIndicators: List<DeviceIndicatorModel> = listOf(),
    val dashboard: List<DeviceDashboardModel> = listOf(),
    val doors: List<DeviceDoorModel> = listOf(),
    val isBlocked: Boolean = false,
    val isOutEnabled: Boolean = false,
    val alarmState: AlarmStateModel? = null,
    val lastUpdate: Long
) : Parcelable
