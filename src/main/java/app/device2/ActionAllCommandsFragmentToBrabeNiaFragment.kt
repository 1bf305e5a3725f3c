/*
 * Describes one navigation step. actionId names the navigation action, and arguments packs the
 * device model into a new Bundle under the key "model".
 */
package app.device2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

data class ActionAllCommandsFragmentToBrabeNiaFragment(
    val model: DeviceIdentifierModel
): NavDirections {

    override val actionId: Int
        get() {
        return R.id.action_toBrabeNiaFragment
    }

    override val arguments: Bundle
        get() {
        val result = Bundle()
        // The check is made on the declared class, so every instance takes the same branch.
        // Parcelable is tried first and Serializable second. A model class with neither makes
        // reading arguments throw.
        if (Parcelable::class.java.isAssignableFrom(DeviceIdentifierModel::class.java)) {
            result.putParcelable("model", model as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(DeviceIdentifierModel::class.java)) {
                throw UnsupportedOperationException(
                    DeviceIdentifierModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putSerializable("model", model as Serializable)
        }
        return result
    }

}
