/*
 * Request body that pairs a device id and type with optional SMS and email codes.
 */
package ua.branoto.auto.domain.model.request.device

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Null codes and slot id are left out of the JSON under Gson's default settings.
 */
@Keep
data class RequestConfirmDoubleCodesModel(
    @SerializedName("device_id") val id: String,
    @SerializedName("type") val type: Int,
    @SerializedName("sms_code") val smsCode: String? = null,
    @SerializedName("email_code") val emailCode: String? = null,
    @SerializedName("slot_id") val slotId: String? = null,
)
