/*
 * Navigation action from the share-device time screen to the settings screen, carrying the device
 * model, the sharing mode and an optional settings model. Each read of the arguments builds a new
 * bundle, choosing Parcelable or Serializable storage for each value by a runtime check on its
 * declared type.
 */
package sharedevice.time

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.SharingDeviceSettingsModel
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel
import ua.branoto.auto.presentation.features.settings.share_device.SharingMode

data class ShareDeviceTimeToSettingsArgs(
    val model: ShareDeviceDataModel,
    val mode: SharingMode,
    val settingsModel: SharingDeviceSettingsModel?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_shareDeviceTimeFragment_to_shareDeviceSettingsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, so it gives the same answer for every instance,
            // and Parcelable wins when a type implements both.
            if (Parcelable::class.java.isAssignableFrom(ShareDeviceDataModel::class.java)) {
                result.putParcelable("model", this.model)
            } else {
                // The model is required, so a type that is neither Parcelable nor Serializable
                // throws instead of the key being left out.
                if (!Serializable::class.java.isAssignableFrom(ShareDeviceDataModel::class.java)) {
                    throw UnsupportedOperationException(
                        ShareDeviceDataModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("model", this.model as Serializable)
            }

            // Unlike the model, a mode type that is neither Parcelable nor Serializable is left
            // out of the bundle without an error.
            if (Parcelable::class.java.isAssignableFrom(SharingMode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SharingMode::class.java)) {
                result.putSerializable("mode", this.mode)
            }

            if (Parcelable::class.java.isAssignableFrom(SharingDeviceSettingsModel::class.java)) {
                // A null settings model is stored as a null value, so the key is still present.
                result.putParcelable("settingsModel", this.settingsModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SharingDeviceSettingsModel::class.java)) {
                result.putSerializable("settingsModel", this.settingsModel as Serializable?)
            }

            return result
        }

    /**
     * The text names the navigation action rather than this class.
     */
    override fun toString(): String =
        "ActionShareDeviceTimeFragmentToShareDeviceSettingsFragment(model=" + model + ", mode=" + mode +
            ", settingsModel=" + settingsModel + ")"
}
