/*
 * Builds the navigation step from the account's push settings to one device's push settings. Each
 * read of arguments makes a new Bundle holding groupId and the device.
 */
package app.settings.push

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.DeviceDataModel

/** From the account's push settings to one device's push settings (groupId 0: its top level). */
data class ToDevicePushNotificationsAction(
    val groupId: Long,
    val device: DeviceDataModel,
) : NavDirections {
    override val actionId: Int = R.id.action_pushNotificationsSetupFragment_to_devicePushNotificationsSetupFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("groupId", groupId)
            // The test is on the declared class, so every device takes the same branch. Parcelable
            // is chosen first when the model implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(DeviceDataModel::class.java)) {
                result.putParcelable("device", device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceDataModel::class.java)) {
                result.putSerializable("device", device as Serializable)
            } else {
                throw UnsupportedOperationException(
                    DeviceDataModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
