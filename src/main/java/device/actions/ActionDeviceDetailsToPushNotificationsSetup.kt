/*
 * Builds the navigation step to push-notification setup, carrying a groupId Long and a
 * DeviceDataModel under "groupId" and "device". Each read of arguments builds a new Bundle with
 * groupId first, then the device stored by its declared class's interface. hashCode combines the
 * fields as device.hashCode() * 31 + groupId.hashCode(). For example, a device hash of 2 and a
 * groupId of 5 give 67, and the multiplication can overflow and wrap. Equality still comes from
 * the data class and uses both fields.
 */
package device.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.DeviceDataModel

data class ActionDeviceDetailsToPushNotificationsSetup(

    val groupId: Long,

    val device: DeviceDataModel,

) : NavDirections {

    override val actionId = R.id.action_deviceDetailsFragment_to_pushNotificationsSetupFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // groupId is a primitive, so it needs no interface check and is always written before
            // the device branch, which may throw.
            result.putLong("groupId", this.groupId)
            if (Parcelable::class.java.isAssignableFrom(DeviceDataModel::class.java)) {
                result.putParcelable("device", this.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceDataModel::class.java)) {
                result.putSerializable("device", this.device as Serializable)
            } else {
                throw UnsupportedOperationException(
                    DeviceDataModel::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    // Hashes the device first, then the group id.
    override fun hashCode(): Int = device.hashCode() * 31 + groupId.hashCode()

    override fun toString(): String =
        "ActionDeviceDetailsFragmentToDevicePushNotificationsSetupFragment(device=$device, groupId=$groupId)"
}
