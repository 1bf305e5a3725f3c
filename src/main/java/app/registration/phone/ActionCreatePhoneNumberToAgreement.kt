/*
 * Describes one navigation action: an Int id comes from a, and an argument Bundle from b holds
 * registrationModel under the key "registrationModel". Two actions are equal, and hash alike,
 * exactly when their models are equal.
 */
package app.registration.phone

import android.os.Bundle
import android.os.Parcelable
import k0.z_2
import java.io.Serializable
import ua.branoto.auto.presentation.features.model.RegistrationModel

class ActionCreatePhoneNumberToAgreement(
    val registrationModel: RegistrationModel
) : z_2 {

    override fun a(): Int = 2131361970

    override fun b(): Bundle {
        val result = Bundle()
        // The check is made on the declared RegistrationModel class, so Parcelable wins when both
        // interfaces apply. With neither, it throws UnsupportedOperationException instead of
        // returning an empty Bundle.
        if (Parcelable::class.java.isAssignableFrom(RegistrationModel::class.java)) {
            result.putParcelable("registrationModel", registrationModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationModel::class.java)) {
            result.putSerializable("registrationModel", registrationModel as Serializable)
        } else {
            throw UnsupportedOperationException(RegistrationModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun hashCode(): Int {
        return registrationModel.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class comparison is exact, so a subclass instance never equals this one.
        if (other == null || javaClass != other.javaClass) return false

        val that = other as ActionCreatePhoneNumberToAgreement
        if (registrationModel != that.registrationModel) return false

        return true
    }

    override fun toString(): String {
        return "ActionCreatePhoneNumberFragmentToAgreementFragment(registrationModel=$registrationModel)"
    }
}
