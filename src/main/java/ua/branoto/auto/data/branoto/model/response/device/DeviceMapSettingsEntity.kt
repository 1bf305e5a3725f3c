/*
 * Holds per-device map settings from JSON: integer stop, parking and speed thresholds, plus flags
 * for showing geozones on the map and on tracks.
 */
package ua.branoto.auto.data.branoto.model.response.device

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class DeviceMapSettingsEntity(
    @b_2("stop_duration")
    val stopDuration: Int? = null,

    @b_2("parking_time")
    val parkingDuration: Int? = null,

    @b_2("warn_speed")
    val warnSpeed: Int? = null,

    @b_2("alarm_speed")
    val alarmSpeed: Int? = null,

    @b_2("show_on_map")
    val showGeozoneOnMap: Boolean? = null,

    @b_2("show_on_track")
    val showGeozoneOnTrack: Boolean? = null,
)
