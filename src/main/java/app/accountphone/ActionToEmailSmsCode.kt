/*
 * Describes one navigation action: a fixed action id plus a Bundle that carries the given
 * ConfirmEmailModel under the key "model", built anew each time arguments is read.
 */
package app.accountphone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.settings.change_email.ConfirmEmailModel

data class ActionToEmailSmsCode(
    val model: ConfirmEmailModel,
) : NavDirections {
    override val actionId: Int = R.id.action_changePhoneFragment_to_emailSmsCodeFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a model type implementing both interfaces goes in
            // with putParcelable; the check is on the declared class, so it gives the same answer
            // for every instance.
            if (Parcelable::class.java.isAssignableFrom(ConfirmEmailModel::class.java)) {
                result.putParcelable("model", model as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfirmEmailModel::class.java)) {
                result.putSerializable("model", model as Serializable)
            } else {
                // Reached only when the model class implements neither interface; reading
                // arguments then throws instead of returning a Bundle.
                throw UnsupportedOperationException(
                    "${ConfirmEmailModel::class.java.name} must implement Parcelable " +
                            "or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "ActionChangePhoneFragmentToEmailSmsCodeFragment(model=$model)"

}
