/*
 * Navigation directions from the share request screen to the device settings screen. They pack a
 * ShareDeviceDataModel, a SharingMode and an optional SharingDeviceSettingsModel into a Bundle
 * under the keys model, mode and settingsModel. The way each value is stored is chosen from its
 * declared class, so the same branch runs on every call.
 */
package app.sharing2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.SharingDeviceSettingsModel
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel
import ua.branoto.auto.presentation.features.settings.share_device.SharingMode

class ShareRequestToShareDeviceSettingsAction(
    private val model: ShareDeviceDataModel,
    private val mode: SharingMode,
    private val settingsModel: SharingDeviceSettingsModel?
) : NavDirections {

    override val actionId: Int get() = R.id.action_shareRequestFragment_to_shareDeviceSettingsFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // Only this model check throws when the type is neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(ShareDeviceDataModel::class.java)) {
            result.putParcelable("model", model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareDeviceDataModel::class.java)) {
            result.putSerializable("model", model as Serializable)
        } else {
            throw UnsupportedOperationException("${
                ShareDeviceDataModel::class.java.name
            } must implement Parcelable or Serializable or must be an Enum.")
        }
        // There is no else here, so a SharingMode that fits neither type leaves the mode key out
        // of the Bundle without any error.
        if (Parcelable::class.java.isAssignableFrom(SharingMode::class.java)) {
            result.putParcelable("mode", mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SharingMode::class.java)) {
            result.putSerializable("mode", mode as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(SharingDeviceSettingsModel::class.java)) {
            // A null settingsModel is still written, so the key is present and holds null.
            result.putParcelable("settingsModel", settingsModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SharingDeviceSettingsModel::class.java)) {
            result.putSerializable("settingsModel", settingsModel as Serializable?)
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ShareRequestToShareDeviceSettingsAction) return false

        if (model != other.model) return false
        if (mode != other.mode) return false
        if (settingsModel != other.settingsModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = model.hashCode()
        result = 31 * result + mode.hashCode()
        // A null settingsModel adds 0. For example, a model hash of 10 and a mode hash of 3 give
        // (31 * 10 + 3) * 31 = 9703.
        result = 31 * result + (settingsModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionShareRequestFragmentToShareDeviceSettingsFragment(model=$model, mode=$mode, settingsModel=$settingsModel)"
    }
}
