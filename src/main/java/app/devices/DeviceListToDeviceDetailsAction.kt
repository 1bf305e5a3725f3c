/*
 * Navigation directions from the device list to the device details screen, carrying one
 * DeviceDataModel under the key "model" in a Bundle rebuilt on every read of arguments.
 */
package app.devices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.DeviceDataModel

public data class DeviceListToDeviceDetailsAction(
  public val model: DeviceDataModel,
) : NavDirections {
  override public val actionId: Int = R.id.action_deviceListFragment_to_deviceDetailsFragment

  override public val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked first on the declared class, so a model implementing both goes in as
      // Parcelable; a class with neither makes each arguments read throw
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(DeviceDataModel::class.java)) {
        result.putParcelable("model", this.model as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DeviceDataModel::class.java)) {
        result.putSerializable("model", this.model as Serializable)
      } else {
        throw UnsupportedOperationException(DeviceDataModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String =
      "ActionDeviceListFragmentToDeviceDetailsFragment(model=" + model + ")"
}
