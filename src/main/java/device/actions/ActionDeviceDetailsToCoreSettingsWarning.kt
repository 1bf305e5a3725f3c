/*
 * Builds the navigation step that takes a DeviceCoreSettingsNavigationModel to the warning screen
 * of core settings. It uses the same "model" key and packing logic as the plain core-settings
 * action; only actionId differs. Each read of arguments gives a new Bundle. The branch is chosen
 * from the declared class, so when that class supports neither interface, every read throws
 * instead of any single call failing.
 */
package device.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.settings.device_settings.DeviceCoreSettingsNavigationModel

data class ActionDeviceDetailsToCoreSettingsWarning(

    val model: DeviceCoreSettingsNavigationModel,

) : NavDirections {

    override val actionId = R.id.action_deviceDetailsFragment_to_core_settings_warning

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The class check runs before the cast, so the cast on the next line cannot throw
            // ClassCastException.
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
        "ActionDeviceDetailsFragmentToDeviceCoreSettingsWarningFragment(model=$model)"
}
