/*
 * Navigation action that reopens the push notification setup screen on itself, packing the group
 * id under "groupId" and the device under "device" into a new Bundle each time arguments is read.
 */
package app.devicepush

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.DeviceDataModel

data class ActionPushNotificationsSetupFragmentSelf(
    val device: DeviceDataModel,
    val groupId: Long
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_pushNotificationsSetupFragment_self

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("groupId", this.groupId)
            // The check is made on the declared class, not the instance, so every device takes the
            // same branch; Parcelable wins when both apply, and a class with neither makes reading
            // arguments throw.
            if (Parcelable::class.java.isAssignableFrom(DeviceDataModel::class.java)) {
                result.putParcelable("device", device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceDataModel::class.java)) {
                result.putSerializable("device", device as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceDataModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
