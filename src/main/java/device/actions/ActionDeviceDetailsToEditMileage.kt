/*
 * Builds the navigation step to the mileage editor, carrying a DeviceDetailsModel under the
 * "model" key. Reading arguments creates a new Bundle each time. The storage method is chosen by
 * checking the declared model class, so every call takes the same branch. When that class is
 * neither Parcelable nor Serializable, each read throws UnsupportedOperationException.
 */
package device.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.DeviceDetailsModel

data class ActionDeviceDetailsToEditMileage(

    val model: DeviceDetailsModel,

) : NavDirections {

    override val actionId = R.id.action_deviceDetailsFragment_to_editMileageFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // If DeviceDetailsModel implements both interfaces, this first check makes
            // putParcelable win.
            if (Parcelable::class.java.isAssignableFrom(DeviceDetailsModel::class.java)) {
                result.putParcelable("model", this.model as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceDetailsModel::class.java)) {
                result.putSerializable("model", this.model as Serializable)
            } else {
                throw UnsupportedOperationException(
                    DeviceDetailsModel::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "ActionDeviceDetailsFragmentToEditMileageFragment(model=$model)"
}
