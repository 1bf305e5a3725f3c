/*
 * Holds an id with SMS and email codes; Gson writes the codes as sms_code and email_code.
 */
package ua.branoto.auto.domain.model.request.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestRecoveryConfirmModel(
    val id: String,
    @SerializedName("sms_code") val smsCode: String,
    @SerializedName("email_code") val emailCode: String,
)
