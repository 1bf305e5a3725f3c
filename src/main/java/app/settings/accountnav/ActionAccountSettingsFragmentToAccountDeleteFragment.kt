/*
 * Navigation directions from account settings to account deletion that carry one
 * ConfirmationScreenModel. The arguments getter builds a new Bundle on every read and stores the
 * model under the key "model", choosing the Bundle method by a runtime check on the model's class.
 */
package app.settings.accountnav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.ConfirmationScreenModel

data class ActionAccountSettingsFragmentToAccountDeleteFragment(
    val model: ConfirmationScreenModel,
) : NavDirections {
    override val actionId: Int = R.id.action_accountSettingsFragment_to_accountDeleteFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a class that implements both interfaces is stored as
            // Parcelable, and a class that implements neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(ConfirmationScreenModel::class.java)) {
                result.putParcelable("model", model as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfirmationScreenModel::class.java)) {
                result.putSerializable("model", model as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ConfirmationScreenModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
