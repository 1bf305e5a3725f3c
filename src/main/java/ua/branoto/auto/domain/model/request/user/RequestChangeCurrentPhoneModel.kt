/*
 * Holds SMS and email codes, which Gson writes under the keys sms_code and email_code.
 */
package ua.branoto.auto.domain.model.request.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestChangeCurrentPhoneModel(
    @SerializedName("sms_code") val smsCode: String,
    @SerializedName("email_code") val emailCode: String,
)
