/*
 * Navigation directions that carry a registration model and an integer mode to the destination
 * reached by a fixed action id. Navigation reads actionId and arguments, and arguments packs both
 * values into a new Bundle on every read.
 */
package app.auth.emailcode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.RegistrationModel

public data class ActionEmailCodeToCreatePassword(
  public val registrationModel: RegistrationModel,
  public val mode: Int,
) : NavDirections {
  public override val actionId: Int =
      R.id.action_emailCodeFragment_to_createPasswordFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check uses the declared class, not the runtime object. Parcelable wins when the class
      // implements both, and Serializable is the fallback. A class with neither makes every read
      // of arguments throw.
      if (Parcelable::class.java.isAssignableFrom(RegistrationModel::class.java)) {
        result.putParcelable("registrationModel", this.registrationModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RegistrationModel::class.java)) {
        result.putSerializable("registrationModel", this.registrationModel as Serializable)
      } else {
        throw UnsupportedOperationException(RegistrationModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("mode", this.mode)
      return result
    }

  public override fun toString(): String =
      "ActionEmailCodeFragmentToCreatePasswordFragment(registrationModel=$registrationModel, mode=$mode)"
}
