/*
 * Gson maps a request id and a created_at number into this value, and either stays null when
 * missing.
 */
package ua.branoto.auto.data.branoto.model.response.device

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SharingCheckChangeTimeEntity(
    @SerializedName("request_id") val requestId: String? = null,
    @SerializedName("created_at") val createdTime: Long? = null
)
