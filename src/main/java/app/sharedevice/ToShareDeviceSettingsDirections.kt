/*
 * Carries a device share model, a sharing mode and an optional settings model to the destination
 * reached by actionId. The arguments getter builds a new Bundle on each read, storing each value
 * under its own key ("model", "mode", "settingsModel") as Parcelable or Serializable. equals,
 * hashCode and toString give value semantics over the three fields.
 */
package app.sharedevice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.SharingDeviceSettingsModel
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel
import ua.branoto.auto.presentation.features.settings.share_device.SharingMode

class ToShareDeviceSettingsDirections(
    val model: ShareDeviceDataModel,
    val mode: SharingMode,
    val settingsModel: SharingDeviceSettingsModel?
) : NavDirections {
    override val arguments: Bundle get() {
        val bundle = Bundle()
        // The check is on the declared class, not on the runtime object, so every instance takes
        // the same branch; Parcelable wins when a type implements both.
        if (Parcelable::class.java.isAssignableFrom(ShareDeviceDataModel::class.java)) {
            bundle.putParcelable("model", model as Parcelable)
        } else {
            // Only the model is mandatory: if its type is neither Parcelable nor Serializable,
            // every read of arguments throws instead of returning a bundle.
            if (!Serializable::class.java.isAssignableFrom(ShareDeviceDataModel::class.java)) {
                throw java.lang.UnsupportedOperationException(
                    ShareDeviceDataModel::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("model", model as Serializable)
        }
        // If a type is neither Parcelable nor Serializable, mode and settingsModel are left out of
        // the bundle without an error.
        if (Parcelable::class.java.isAssignableFrom(SharingMode::class.java)) {
            bundle.putParcelable("mode", mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SharingMode::class.java)) {
            bundle.putSerializable("mode", mode as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(SharingDeviceSettingsModel::class.java)) {
            // A null settingsModel is still written, as a null value under its key.
            bundle.putParcelable("settingsModel", settingsModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SharingDeviceSettingsModel::class.java)) {
            bundle.putSerializable("settingsModel", settingsModel as Serializable?)
        }
        return bundle
    }

    override val actionId: Int get() {
        return R.id.action_shareDeviceResponseFragment_to_shareDeviceSettingsFragment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as ToShareDeviceSettingsDirections

        // Any mismatch returns false. mode is compared by reference, while model and settingsModel
        // are compared with equals.
        if (if (model != that.model) true else if (mode !== that.mode) true else settingsModel != that.settingsModel) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = model.hashCode()
        result = 31 * result + mode.hashCode()
        // A null settingsModel adds 0, so a null settings model and one whose hashCode is 0 give
        // the same hash.
        result = 31 * result + (settingsModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionShareDeviceResponseFragmentToShareDeviceSettingsFragment(model=${model}, mode=${mode}, settingsModel=${settingsModel})"
    }
}
