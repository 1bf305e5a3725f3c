/*
 * Gson builds this snapshot of a device's state from one JSON object, mapping each key through its
 * SerializedName onto a differently named property.
 */
package ua.branoto.auto.data.branoto.model.response.device

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable and default to null, so Kotlin also generates a no-argument
 * constructor and keys absent from the JSON leave their property null. The mapping holds even when
 * names differ: "top_icons" fills indicators and "out" fills isOutEnabled.
 */
@Keep
data class DeviceStateEntity(
    @SerializedName("car_state") val deviceState: Int? = null,
    @SerializedName("connected") val isConnected: Boolean? = null,
    @SerializedName("ahj") val isAhj: Boolean? = null,
    @SerializedName("engine") val isEngineOn: Boolean? = null,
    @SerializedName("doors") val doors: List<DeviceDoorEntity>? = null,
    @SerializedName("top_icons") val indicators: List<DeviceIndicatorEntity>? = null,
    @SerializedName("sensors") val sensors: List<DeviceSensorsEntity>? = null,
    @SerializedName("dashboard") val dashboard: List<DeviceDashboardEntity>? = null,
    @SerializedName("timer") val timer: DeviceTimerEntity? = null,
    @SerializedName("alarm_status") val alarmStatus: String? = null,
    @SerializedName("alarm_message") val alarmMessage: String? = null,
    @SerializedName("parking") val isParking: Boolean? = null,
    @SerializedName("out") val isOutEnabled: Boolean? = null,
    @SerializedName("gps") val hasGps: Boolean? = null
)
