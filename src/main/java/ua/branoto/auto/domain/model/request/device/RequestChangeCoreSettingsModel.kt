/*
 * Request body that updates one settings section of a device, sent under snake_case JSON keys.
 */
package ua.branoto.auto.domain.model.request.device

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

@Keep
data class RequestChangeCoreSettingsModel(

    @JsonField("device_id")
    val deviceId: String,

    @JsonField("type")
    val type: Int,

    @JsonField("section_id")
    val sectionId: Int,

    @JsonField("settings_list")
    val data: Map<String, Any>
)
