/*
 * Request body for changing a device's map settings. It carries stop and parking durations, speed
 * thresholds and geozone visibility, each nullable so that only the chosen settings need values.
 */
package ua.branoto.auto.domain.model.request.device

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

@Keep
data class EditDeviceMapSettingsModel(
    @JsonField("device_id")
    val deviceId: String,

    @JsonField("stop_duration")
    var stopDuration: Int? = null,

    @JsonField("parking_time")
    var parkingDuration: Int? = null,

    @JsonField("warn_speed")
    var warnSpeed: Int? = null,

    @JsonField("alarm_speed")
    var alarmSpeed: Int? = null,

    @JsonField("show_on_map")
    val showGeozoneOnMap: Boolean? = null,

    @JsonField("show_on_track")
    val showGeozoneOnTrack: Boolean? = null
)
