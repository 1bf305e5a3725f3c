/*
 * Builds the navigation step that carries a DeviceCoreSettingsCustomNavigationModel along the
 * custom core-settings action, keyed "model". The arguments getter makes a new Bundle on each
 * read. It picks the Bundle method by checking the declared model class with isAssignableFrom, so
 * the branch does not depend on the runtime instance. If the class supports neither interface,
 * each read throws UnsupportedOperationException.
 */
package device.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomNavigationModel

data class ActionDeviceDetailsToCoreSettingsCustom(

    val model: DeviceCoreSettingsCustomNavigationModel,

) : NavDirections {

    override val actionId = R.id.action_deviceDetailsFragment_to_deviceCoreSettingsCustomFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable wins over Serializable when the class implements both, and the receiving
            // screen has to read "model" back the same way.
            if (Parcelable::class.java.isAssignableFrom(DeviceCoreSettingsCustomNavigationModel::class.java)) {
                result.putParcelable("model", this.model as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceCoreSettingsCustomNavigationModel::class.java)) {
                result.putSerializable("model", this.model as Serializable)
            } else {
                throw UnsupportedOperationException(
                    DeviceCoreSettingsCustomNavigationModel::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "ActionDeviceDetailsFragmentToDeviceCoreSettingsCustomFragment(model=$model)"
}
