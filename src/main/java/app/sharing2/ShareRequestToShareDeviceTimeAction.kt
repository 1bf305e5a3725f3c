/*
 * Navigation directions from the share request screen to the device time screen, carrying a
 * ShareDeviceDataModel under the key model and a SharingMode under the key mode.
 */
package app.sharing2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel
import ua.branoto.auto.presentation.features.settings.share_device.SharingMode

class ShareRequestToShareDeviceTimeAction(
    private val model: ShareDeviceDataModel,
    private val mode: SharingMode
) : NavDirections {

    override val actionId: Int get() = R.id.action_shareRequestFragment_to_shareDeviceTimeFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // These checks test the declared classes, so the same branch runs on every call. A model
        // type that is neither Parcelable nor Serializable makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(ShareDeviceDataModel::class.java)) {
            result.putParcelable("model", model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareDeviceDataModel::class.java)) {
            result.putSerializable("model", model as Serializable)
        } else {
            throw UnsupportedOperationException("${
                ShareDeviceDataModel::class.java.name
            } must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the model, a mode type that fits neither branch is skipped without error, and the
        // mode key is left out.
        if (Parcelable::class.java.isAssignableFrom(SharingMode::class.java)) {
            result.putParcelable("mode", mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SharingMode::class.java)) {
            result.putSerializable("mode", mode as Serializable)
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ShareRequestToShareDeviceTimeAction) return false

        if (model != other.model) return false
        if (mode != other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = model.hashCode()
        // Example: a model hash of 10 and a mode hash of 3 give 31 * 10 + 3 = 313.
        result = 31 * result + mode.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionShareRequestFragmentToShareDeviceTimeFragment(model=$model, mode=$mode)"
    }
}
