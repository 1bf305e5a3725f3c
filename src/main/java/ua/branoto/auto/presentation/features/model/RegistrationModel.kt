/*
 * Parcelable contact and verification data; Gson reads and writes smsCode under the key sms_code.
 */
package ua.branoto.auto.presentation.features.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RegistrationModel(

    var email: String? = null,
    val phone: String,
    var password: String? = null,
    @SerializedName("sms_code") var smsCode: String? = null,
    var emailCode: String? = null,
    var id: String? = null

) : Parcelable {

    /**
     * True only if phone, email, password and smsCode are all non-blank; null counts as blank.
     */
    fun canRegister(): Boolean {
        return !phone.isBlank() &&
                !email.isNullOrBlank() &&
                !password.isNullOrBlank() &&
                !smsCode.isNullOrBlank()
    }

    /**
     * Stricter than canRegister: also needs non-blank emailCode and id.
     */
    fun canReset(): Boolean {
        return canRegister() &&
                !emailCode.isNullOrBlank() &&
                !id.isNullOrBlank()
    }
}
