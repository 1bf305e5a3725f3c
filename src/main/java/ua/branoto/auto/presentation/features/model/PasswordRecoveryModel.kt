/*
 * Parcelable state with a fixed phone plus mutable id, email and codes, convertible into a
 * RegistrationModel.
 */
package ua.branoto.auto.presentation.features.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PasswordRecoveryModel(

    var id: String? = null,
    val phone: String,
    var email: String = "",
    var smsCode: String? = null,
    var emailCode: String? = null

) : Parcelable {

    /**
     * Copies every field across; password is left null, so canRegister() on the result always
     * returns false.
     */
    fun toRegistrationModel(): RegistrationModel {
        return RegistrationModel(
            email = email,
            phone = phone,
            smsCode = smsCode,
            emailCode = emailCode,
            id = id,
        )
    }
}
