/*
 * Navigation action from the share-device data screen to the share-device time screen, carrying a
 * data model and a sharing mode as arguments. Each read of arguments builds a new Bundle, storing
 * each value under its key as Parcelable or Serializable, whichever its declared class implements.
 * equals, hashCode and toString all use both values, so actions with equal model and mode compare
 * equal.
 */
package app.sharedevice.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel
import ua.branoto.auto.presentation.features.settings.share_device.SharingMode

class ShareDeviceToTimeAction(
    val model: ShareDeviceDataModel,
    val mode: SharingMode
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_shareDeviceDataFragment_to_shareDeviceTimeFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // The check is on the declared class, not the instance; if that class implements
            // neither interface, reading arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ShareDeviceDataModel::class.java)) {
                putParcelable("model", model as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ShareDeviceDataModel::class.java)) {
                putSerializable("model", model as Serializable)
            } else {
                throw UnsupportedOperationException(ShareDeviceDataModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike model, a mode whose class implements neither interface leaves the key out
            // instead of throwing.
            if (Parcelable::class.java.isAssignableFrom(SharingMode::class.java)) {
                putParcelable("mode", mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SharingMode::class.java)) {
                putSerializable("mode", mode as Serializable)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareDeviceToTimeAction) return false

        if (model != other.model) return false
        if (mode != other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = model.hashCode()
        // Combines the two hashes with a multiplier of 31, over the same fields that equals
        // compares.
        result = 31 * result + mode.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionShareDeviceDataFragmentToShareDeviceTimeFragment(model=$model, mode=$mode)"
    }
}
