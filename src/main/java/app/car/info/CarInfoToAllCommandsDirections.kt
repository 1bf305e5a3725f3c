/*
 * Describes the navigation from the car info screen to the all-commands activity, carrying one
 * device model and two flags. The navigation library reads actionId and the arguments getter, and
 * each read of arguments builds a new Bundle from the current property values.
 */
package app.car.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

data class CarInfoToAllCommandsDirections(
    val model: DeviceIdentifierModel,
    val isDisableAhj: Boolean,
    val isSMSDisableAhj: Boolean,
) : NavDirections {
    override val actionId = R.id.action_car_info_fragment_to_all_commands_activity

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not on the instance, so the same branch runs on
            // every call. Parcelable is tried first, so a class that implements both interfaces is
            // stored as a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(DeviceIdentifierModel::class.java)) {
                result.putParcelable("model", this.model as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceIdentifierModel::class.java)) {
                result.putSerializable("model", this.model as Serializable)
            } else {
                throw UnsupportedOperationException(
                    DeviceIdentifierModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putBoolean("isDisableAhj", this.isDisableAhj)
            result.putBoolean("isSMSDisableAhj", this.isSMSDisableAhj)
            return result
        }

    override fun toString(): String {
        return "ActionCarInfoFragmentToAllCommandsActivity(model=$model, isDisableAhj=$isDisableAhj, isSMSDisableAhj=$isSMSDisableAhj)"
    }
}
