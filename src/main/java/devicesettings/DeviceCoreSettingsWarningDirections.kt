/*
 * Describes the navigation action from the core settings warning screen to the core settings
 * screen, carrying a single "model" argument. Navigation reads actionId and arguments from this
 * object when the action is performed.
 */
package devicesettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.settings.device_settings.DeviceCoreSettingsNavigationModel

data class DeviceCoreSettingsWarningDirections (
    val model: DeviceCoreSettingsNavigationModel,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_deviceCoreSettingsWarningFragment_to_deviceCoreSettingsFragment

    /**
     * The type check runs on the class, not on the instance, so every call takes the same branch.
     * Parcelable is preferred when the type implements both interfaces. A type that implements
     * neither makes every read of arguments throw UnsupportedOperationException.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(DeviceCoreSettingsNavigationModel::class.java)) {
                result.putParcelable("model", model as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceCoreSettingsNavigationModel::class.java)) {
                result.putSerializable("model", model as Serializable)
            } else {
                throw UnsupportedOperationException(
                    DeviceCoreSettingsNavigationModel::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    /**
     * The text names the navigation action rather than this class, and it still lists the model
     * the way a data class would.
     */
    override fun toString(): String {
        return "ActionDeviceCoreSettingsWarningFragmentToDeviceCoreSettingsFragment(model=$model)"
    }
}
