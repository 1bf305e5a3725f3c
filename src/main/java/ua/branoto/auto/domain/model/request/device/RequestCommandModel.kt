/*
 * Request body that sends a named command to a device, with optional string parameters.
 */
package ua.branoto.auto.domain.model.request.device

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

@Keep
data class RequestCommandModel(

    @JsonField("device_id")
    val deviceId: String,

    @JsonField("type")
    val type: Int,

    @JsonField("command")
    val command: String,

    @JsonField("command_params")
    val params: Map<String, String>? = null
)
