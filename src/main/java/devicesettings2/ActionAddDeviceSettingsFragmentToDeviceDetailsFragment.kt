/*
 * Builds the navigation action that opens device details, packing the given DeviceDataModel into a
 * new Bundle under the key "model" on each read of arguments.
 */
package devicesettings2

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.DeviceDataModel

data class ActionAddDeviceSettingsFragmentToDeviceDetailsFragment(val model: DeviceDataModel) : NavDirections {

    override val actionId: Int
        get() = R.id.action_to_device_details

    override val arguments: Bundle
        get() = Bundle().apply {
        when {
            // The check looks at DeviceDataModel's class, not the instance, so every call takes
            // the same branch; Parcelable wins if both apply, and if neither applies each read
            // throws.
            Parcelable::class.java.isAssignableFrom(DeviceDataModel::class.java) -> this.putParcelable("model", this@ActionAddDeviceSettingsFragmentToDeviceDetailsFragment.model as Parcelable)
            Serializable::class.java.isAssignableFrom(DeviceDataModel::class.java) -> this.putSerializable("model", this@ActionAddDeviceSettingsFragmentToDeviceDetailsFragment.model as Serializable)
            else -> throw UnsupportedOperationException(DeviceDataModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

}
