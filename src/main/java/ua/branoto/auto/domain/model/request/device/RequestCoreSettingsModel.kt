/*
 * Request body naming a device, a numbered settings section and a type, written by Gson under
 * snake_case keys.
 */
package ua.branoto.auto.domain.model.request.device

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestCoreSettingsModel(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("section_id") val sectionId: Int,
    @SerializedName("type") val type: Int,
)
