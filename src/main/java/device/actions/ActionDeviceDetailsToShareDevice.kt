/*
 * Builds the navigation step to the share-device screen, carrying a DeviceDetailsModel under the
 * key "deviceModel" rather than "model". The receiving screen has to read that exact key. The
 * arguments getter makes a new Bundle on each read. It picks Parcelable or Serializable storage
 * from the declared class, and it throws when the class supports neither.
 */
package device.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.DeviceDetailsModel

data class ActionDeviceDetailsToShareDevice(

    val deviceModel: DeviceDetailsModel,

) : NavDirections {

    override val actionId = R.id.action_deviceDetailsFragment_to_shareDeviceFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable takes priority, so a class implementing both interfaces goes through
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(DeviceDetailsModel::class.java)) {
                result.putParcelable("deviceModel", this.deviceModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceDetailsModel::class.java)) {
                result.putSerializable("deviceModel", this.deviceModel as Serializable)
            } else {
                throw UnsupportedOperationException(
                    DeviceDetailsModel::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "ActionDeviceDetailsFragmentToShareDeviceFragment(deviceModel=$deviceModel)"
}
