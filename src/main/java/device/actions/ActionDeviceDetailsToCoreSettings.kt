/*
 * Builds the navigation step that takes a DeviceCoreSettingsNavigationModel along the
 * core-settings action, keyed "model". Reading arguments builds a new Bundle on every call. The
 * Bundle method is picked by checking the model's declared class, not the runtime instance, so
 * every call takes the same branch. If that class is neither Parcelable nor Serializable, every
 * read of arguments throws.
 */
package device.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.settings.device_settings.DeviceCoreSettingsNavigationModel

data class ActionDeviceDetailsToCoreSettings(

    val model: DeviceCoreSettingsNavigationModel,

) : NavDirections {

    override val actionId = R.id.action_deviceDetailsFragment_to_core_settings

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested first, so a class that implements both is stored with
            // putParcelable. The cast that follows cannot fail once this class check has passed.
            if (Parcelable::class.java.isAssignableFrom(DeviceCoreSettingsNavigationModel::class.java)) {
                result.putParcelable("model", this.model as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceCoreSettingsNavigationModel::class.java)) {
                result.putSerializable("model", this.model as Serializable)
            } else {
                throw UnsupportedOperationException(
                    DeviceCoreSettingsNavigationModel::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "ActionDeviceDetailsFragmentToDeviceCoreSettingsFragment(model=$model)"
}
