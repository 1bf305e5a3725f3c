/*
 * Builds the navigation action that takes a RegistrationModel from the SMS code screen to the
 * e-mail creation screen. The arguments getter packs the model into a new Bundle on every read,
 * under the key "registrationModel".
 */
package app.registration.smscode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.RegistrationModel

/**
 * Navigation action from the SMS code screen to the e-mail creation screen.
 */
data class ActionSmsCodeFragmentToCreateEmailFragment(
        val registrationModel: RegistrationModel
) : NavDirections {
    public override val actionId: Int = R.id.action_smsCode_to_createEmail

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the class, not on the instance, so every instance takes the same
            // branch. Parcelable is tested first, so a model that implements both interfaces is
            // stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(RegistrationModel::class.java)) {
                result.putParcelable("registrationModel", this.registrationModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RegistrationModel::class.java)) {
                result.putSerializable("registrationModel", this.registrationModel as
                        Serializable)
            } else {
                // Reached only when RegistrationModel implements neither interface, so reading
                // arguments then throws instead of returning a Bundle without the model.
                throw UnsupportedOperationException(RegistrationModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
