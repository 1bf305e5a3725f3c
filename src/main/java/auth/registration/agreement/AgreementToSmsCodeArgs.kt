/*
 * Navigation directions from the agreement screen to the SMS-code screen, passing the registration
 * model in a fresh Bundle under the "registrationModel" key on each read of arguments.
 */
package auth.registration.agreement

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.RegistrationModel

data class AgreementToSmsCodeArgs(
  val registrationModel: RegistrationModel,
) : NavDirections {
  override val actionId: Int = R.id.actionAgreementFragmentToSmsCodeFragment

  override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      // Parcelable is tried before Serializable against the declared class, so a model
      // implementing both is stored as Parcelable; implementing neither makes every read throw.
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
      "ActionAgreementFragmentToSmsCodeFragment(registrationModel=$registrationModel)"
}
