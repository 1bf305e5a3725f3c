/*
 * Pairs a phone number with its SMS code, which Gson writes as phone and sms_code.
 */
package ua.branoto.auto.domain.model.request.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestChangeNewPhoneValidationModel(
    @SerializedName("phone") val phone: String,
    @SerializedName("sms_code") val smsCode: String,
)
