/*
 * Navigation directions from the recovery codes screen to the create-password screen, carrying the
 * registration model and a fixed mode. The arguments bundle is rebuilt on every read, so each
 * caller gets a new Bundle.
 */
package app.passwordrecovery.codes

import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

import androidx.navigation.NavDirections

import ua.branoto.auto.R

import ua.branoto.auto.presentation.features.model.RegistrationModel

data class CodesToCreatePasswordAction(
    private val registrationModel: RegistrationModel
) : NavDirections {

    /**
     * Always 1. It is written under "mode" and folded into hashCode and toString.
     */
    private val mode: Int = 1

    override val actionId: Int
        get() = R.id.action_passwordRecoveryCodesFragment_toCreatePasswordFragment

    override val arguments: Bundle
        get() {
        val result = Bundle()
        // Parcelable is checked first, so a model implementing both interfaces is stored as
        // Parcelable. A model implementing neither throws when arguments is read, not at
        // construction.
        if (Parcelable::class.java.isAssignableFrom(RegistrationModel::class.java)) {
            result.putParcelable("registrationModel", this.registrationModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationModel::class.java)) {
            result.putSerializable("registrationModel", this.registrationModel as Serializable)
        } else {
            throw UnsupportedOperationException(RegistrationModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("mode", this.mode)
        return result
    }

    /**
     * Example: a model hashing to 10 gives 10 * 31 + 1 = 311.
     */
    override fun hashCode(): Int = registrationModel.hashCode() * 31 + mode

    override fun toString(): String = "ActionPasswordRecoveryCodesFragmentToCreatePasswordFragment(registrationModel=$registrationModel, mode=$mode)"
}
