/*
 * Describes navigation from the shared device details screen to the share time screen, packing
 * model and sharing mode into a Bundle under the keys "model" and "mode", with equality over both.
 */
package pelmeria.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel
import ua.branoto.auto.presentation.features.settings.share_device.SharingMode

class ShareDeviceTimeAction(val model: ShareDeviceDataModel, val mode: SharingMode) : NavDirections {
    override val arguments: Bundle get() {
        val __outArguments = Bundle()
        // The checks run on the declared class each time arguments is read, preferring Parcelable
        // over Serializable.
        if (Parcelable::class.java.isAssignableFrom(ShareDeviceDataModel::class.java)) {
            __outArguments.putParcelable("model", model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareDeviceDataModel::class.java)) {
            __outArguments.putSerializable("model", model as Serializable)
        } else {
            // Reading arguments fails here if the model class is neither Parcelable nor
            // Serializable.
            throw UnsupportedOperationException(ShareDeviceDataModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the model, mode has no else branch, so an unsupported mode type just leaves the
        // key out.
        if (Parcelable::class.java.isAssignableFrom(SharingMode::class.java)) {
            __outArguments.putParcelable("mode", mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SharingMode::class.java)) {
            // No cast is needed because SharingMode is statically Serializable.
            __outArguments.putSerializable("mode", mode)
        }
        return __outArguments
    }

    override val actionId: Int get() = R.id.action_shared_device_details_fragment_to_ShareDeviceTimeFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareDeviceTimeAction) return false
        if (model != other.model) return false
        if (mode != other.mode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = model.hashCode()
        // Combines the two hashes as 31 times the model hash plus the mode hash.
        result = 31 * result + (mode.hashCode())
        return result
    }

    override fun toString(): String {
        return "ActionSharedDeviceDetailsFragmentToShareDeviceTimeFragment(model=$model, mode=$mode)"
    }
}
