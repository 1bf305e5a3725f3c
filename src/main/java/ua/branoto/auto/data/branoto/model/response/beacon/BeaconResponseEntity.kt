/*
 * Beacon payload for a device, parsed by Gson: connection and parking flags, top indicator icons,
 * position, buttons, dashboard entries, and alarm status with its message.
 */
package ua.branoto.auto.data.branoto.model.response.beacon

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import ua.branoto.auto.data.branoto.model.response.device.DeviceButtonsEntity
import ua.branoto.auto.data.branoto.model.response.device.DeviceDashboardEntity
import ua.branoto.auto.data.branoto.model.response.device.DeviceIndicatorEntity
import ua.branoto.auto.data.branoto.model.response.device.DevicePositionEntity

/**
 * Every property defaults to null, so a key that is missing from the JSON stays null. The Boolean?
 * flags keep a missing value apart from false.
 */
@Keep
data class BeaconResponseEntity(
    @SerializedName(value = "connected")
    val isConnected: Boolean? = null,
    @SerializedName(value = "top_icons")
    val topIcons: List<DeviceIndicatorEntity>? = null,
    @SerializedName(value = "position")
    val position: DevicePositionEntity? = null,
    @SerializedName(value = "buttons")
    val buttons: DeviceButtonsEntity? = null,
    @SerializedName(value = "dashboard")
    val dashboard: List<DeviceDashboardEntity>? = null,
    @SerializedName(value = "alarm_status")
    val alarmStatus: String? = null,
    @SerializedName(value = "alarm_message")
    val alarmMessage: String? = null,
    @SerializedName(value = "parking")
    val isParking: Boolean? = null
)
