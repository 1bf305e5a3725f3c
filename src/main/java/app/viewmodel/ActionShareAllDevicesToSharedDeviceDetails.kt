/*
 * A navigation action from the share-all-devices screen to the shared-device-details screen that
 * carries one SharedDeviceDetailsUserModel. Each read of arguments creates a fresh Bundle with the
 * model under "model". The model goes in as Parcelable if its class implements it, otherwise as
 * Serializable. If the class is neither, an UnsupportedOperationException is thrown instead.
 */
package app.viewmodel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.device.SharedDeviceDetailsUserModel

data class ActionShareAllDevicesToSharedDeviceDetails(val model: SharedDeviceDetailsUserModel) :
    NavDirections {

    override val actionId: Int
        get() {
        return R.id.action_shareAllDevicesFragment_to_sharedDeviceDetailsFragment
    }

    override val arguments: Bundle
        get() {
        val result = Bundle()
        // The test is on the declared model class, so every instance takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(SharedDeviceDetailsUserModel::class.java)) {
            result.putParcelable("model", this.model as Parcelable)
        } else {
            // A failure here appears only when arguments is read, such as during navigation, not
            // when the action is built.
            if (!Serializable::class.java.isAssignableFrom(SharedDeviceDetailsUserModel::class.java)) {
                throw UnsupportedOperationException(
                    SharedDeviceDetailsUserModel::class.java.name
                        + " must implement Parcelable or Serializable or must be an"
                        + " Enum."
                )
            }
            result.putSerializable("model", this.model as Serializable)
        }
        return result
    }

    override fun toString(): String {
        return "ActionShareAllDevicesFragmentToSharedDeviceDetailsFragment(model=${this.model})"
    }
}
