/*
 * Navigation action from the password recovery credentials screen to the codes screen, passing a
 * PasswordRecoveryModel under the "credentials" key.
 */
package passwordrecovery

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.PasswordRecoveryModel

data class CredentialsToCodesAction(
    val credentials: PasswordRecoveryModel
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_passwordRecoveryCredentialsFragment_to_passwordRecoveryCodesFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read of arguments.
            val result = Bundle()
            // Parcelable is tried first, so a model that implements both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(PasswordRecoveryModel::class.java)) {
                result.putParcelable("credentials", this.credentials as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(PasswordRecoveryModel::class.java)) {
                result.putSerializable("credentials", this.credentials as java.io.Serializable)
            } else {
                // When the model is neither Parcelable nor Serializable, this fails on reading
                // arguments, not when the action is constructed.
                throw UnsupportedOperationException("${PasswordRecoveryModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionPasswordRecoveryCredentialsFragmentToPasswordRecoveryCodesFragment(credentials=$credentials)"
}
