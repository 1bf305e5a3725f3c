/*
 * Navigation directions from the create-e-mail screen to the e-mail code screen: a fixed action ID
 * plus an arguments Bundle, rebuilt on every read, that holds registrationModel under the key
 * "registrationModel".
 */
package app.clicks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.RegistrationModel

public data class CreateEmailToEmailCodeAction(
  public val registrationModel: RegistrationModel,
) : NavDirections {
  override public val actionId: Int = R.id.action_createEmailFragment_to_emailCodeFragment

  override public val arguments: Bundle
    get() {
      val result = Bundle()
      // The check runs on the declared class, not the instance, so a RegistrationModel that
      // implements both interfaces goes in as Parcelable; one that implements neither makes every
      // arguments read throw.
      if (Parcelable::class.java.isAssignableFrom(RegistrationModel::class.java)) {
        result.putParcelable("registrationModel", this.registrationModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RegistrationModel::class.java)) {
        result.putSerializable("registrationModel", this.registrationModel as Serializable)
      } else {
        throw UnsupportedOperationException(RegistrationModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String =
      "ActionCreateEmailFragmentToEmailCodeFragment(registrationModel=" + registrationModel + ")"
}
