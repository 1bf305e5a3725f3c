/*
 * A navigation action from the share-all-devices screen to the share-device screen that carries
 * one ShareDeviceDataModel. Reading arguments builds a new Bundle holding the model under the key
 * "model". The model is stored as Parcelable if its class implements that interface, otherwise as
 * Serializable. If it is neither, reading arguments throws.
 */
package app.viewmodel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel

data class ActionShareAllDevicesToShareDevice(val model: ShareDeviceDataModel) :
    NavDirections {

    override val actionId: Int
        get() {
        return R.id.action_shareAllDevicesFragment_to_shareDeviceDataFragment
    }

    override val arguments: Bundle
        get() {
        val result = Bundle()
        // The check looks at the declared class, not the runtime object, so the cast on the next
        // line cannot fail when this branch is taken.
        if (Parcelable::class.java.isAssignableFrom(ShareDeviceDataModel::class.java)) {
            result.putParcelable("model", this.model as Parcelable)
        } else {
            // This is reached only for a non-Parcelable model class; the exception surfaces when
            // arguments is read, not when the action is constructed.
            if (!Serializable::class.java.isAssignableFrom(ShareDeviceDataModel::class.java)) {
                throw UnsupportedOperationException(
                    ShareDeviceDataModel::class.java.name
                        + " must implement Parcelable or Serializable or must be an"
                        + " Enum."
                )
            }
            result.putSerializable("model", this.model as Serializable)
        }
        return result
    }

    /**
     * The label uses the source and destination fragment names rather than this class name.
     */
    override fun toString(): String {
        return "ActionShareAllDevicesFragmentToShareDeviceDataFragment(model=${this.model})"
    }
}
