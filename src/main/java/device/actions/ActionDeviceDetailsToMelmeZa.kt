/*
 * Builds the navigation step to the MelmeZa screen, carrying a DeviceDataModel under "model". The
 * arguments getter builds a new Bundle on each read. It chooses Parcelable or Serializable storage
 * from the declared class, not from the instance passed in. If the class implements neither, every
 * read throws.
 */
package device.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.DeviceDataModel

data class ActionDeviceDetailsToMelmeZa(

    val model: DeviceDataModel,

    ) : NavDirections {

    override val actionId = R.id.action_deviceDetailsFragment_to_melmeZaFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Checking Parcelable first means a class that is both Parcelable and Serializable is
            // stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(DeviceDataModel::class.java)) {
                result.putParcelable("model", this.model as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceDataModel::class.java)) {
                result.putSerializable("model", this.model as Serializable)
            } else {
                throw UnsupportedOperationException(
                    DeviceDataModel::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "ActionDeviceDetailsFragmentToMelmeZaFragment(model=$model)"
}
