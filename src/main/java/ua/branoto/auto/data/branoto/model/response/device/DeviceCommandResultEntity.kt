/*
 * Models the outcome of a device command as Gson reads it, mapping the wire keys cmd,
 * message_header and message onto the property names command, title and message.
 */
package ua.branoto.auto.data.branoto.model.response.device

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeviceCommandResultEntity(
    @SerializedName("cmd")
    val command: String? = null,
    val result: Int? = null,
    @SerializedName("message_header")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null
)
