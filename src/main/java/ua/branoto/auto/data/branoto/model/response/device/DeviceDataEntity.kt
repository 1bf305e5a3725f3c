/*
 * Describes one device as Gson reads it: its id, name, connection and ownership state, type, a set
 * of nullable feature flags, layout hints such as view type and position, and billing timestamps.
 */
package ua.branoto.auto.data.branoto.model.response.device

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeviceDataEntity(
    @SerializedName("device_id")
    val id: String?,
    val name: String?,
    val isConnected: Boolean?,
    val isOwner: Boolean?,
    val type: Int?,

    @SerializedName("isDeviceInfo")
    val isDeviceInfo: Boolean? = null,

    @SerializedName("isVisible")
    val isVisible: Boolean? = null,

    @SerializedName("isDevicePosition")
    val isDeviceLocation: Boolean? = null,

    @SerializedName("isDeviceTracking")
    val isDeviceTracking: Boolean? = null,

    @SerializedName("isDeviceGeoZonesAvailable")
    val isDeviceGeozones: Boolean? = null,

    @SerializedName("isDeviceHistory")
    val isDeviceEvents: Boolean? = null,

    @SerializedName("isDeviceControl")
    val isDeviceControl: Boolean? = null,

    @SerializedName("isDeviceSettingsAvailable")
    val isDeviceSettingsAvailable: Boolean? = null,

    @SerializedName("isDeviceSettings")
    val isDeviceSettings: Boolean? = null,

    @SerializedName("main_view_type")
    val viewType: Int? = null,
    @SerializedName("position")
    val position: Int? = null,
    @SerializedName("trial_to")
    val trialToDate: Long? = null,
    @SerializedName("next_payment_date")
    val paymentDate: Long? = null,
    @SerializedName("gap_exp_at")
    val gapToDate: Long? = null,

    @SerializedName("isAlarm")
    val isAlarm: Boolean? = null,

    @SerializedName("isShowSpeedOnMainView")
    val showMainSpeed: Boolean? = null
)
