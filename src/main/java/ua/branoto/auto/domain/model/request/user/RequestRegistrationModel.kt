/*
 * Collects email, phone, password and SMS code; the email code may be null and defaults to null,
 * and Gson writes both codes under snake_case keys.
 */
package ua.branoto.auto.domain.model.request.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestRegistrationModel(
    val email: String,
    val phone: String,
    val password: String,
    @SerializedName("sms_code") val smsCode: String,
    @SerializedName("email_code") val emailCode: String? = null,
)
