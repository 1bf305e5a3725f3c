/*
 * Navigation directions that carry a ConfirmEmailModel to the SMS code screen. Each read of
 * arguments builds a new Bundle that holds the model under the key "model", stored as a Parcelable
 * or else as a Serializable.
 */
package app.changeemail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.settings.change_email.ConfirmEmailModel

data class ActionChangeEmailFragmentToEmailSmsCodeFragment(val model: ConfirmEmailModel) : NavDirections {

    override val actionId: Int get() = R.id.actionChangeEmailFragmentToEmailSmsCodeFragment

    override val arguments: Bundle get() = Bundle().apply {
        // The check is made on the class, not the instance, so every model takes the same branch,
        // and Parcelable wins if both apply.
        if (Parcelable::class.java.isAssignableFrom(ConfirmEmailModel::class.java)) {
            putParcelable("model", this@ActionChangeEmailFragmentToEmailSmsCodeFragment.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmEmailModel::class.java)) {
            putSerializable("model", this@ActionChangeEmailFragmentToEmailSmsCodeFragment.model as Serializable)
        } else {
            // If the class is neither, reading arguments throws, so navigating with this action
            // fails.
            throw UnsupportedOperationException(ConfirmEmailModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
