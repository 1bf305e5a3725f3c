/*
 * Gson fills this immutable value from one JSON object holding an id, a position and an is_visible
 * flag.
 */
package ua.branoto.auto.data.branoto.model.response.device

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeviceScreenSettingsSubItemEntity(
    @SerializedName("id") val id: String,
    @SerializedName("position") val position: Int,
    @SerializedName("is_visible") val isVisible: Boolean,
)
