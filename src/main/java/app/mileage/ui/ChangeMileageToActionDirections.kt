/*
 * Describes the navigation from the change-mileage screen to the change-mileage action screen,
 * carrying one device details model. The navigation library reads actionId and the arguments
 * getter, and each read of arguments builds a new Bundle.
 */
package app.mileage.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.DeviceDetailsModel

data class ChangeMileageToActionDirections
    (
    val model: DeviceDetailsModel,
) : NavDirections {
        override val actionId = R.id.action_change_mileage_fragment_to_change_mileage_action_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the declared class, not on the instance, so the same branch runs
                // on every call. Parcelable is tried before Serializable.
                if (Parcelable::class.java.isAssignableFrom(DeviceDetailsModel::class.java)) {
                    result.putParcelable("model", this.model as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DeviceDetailsModel::class.java)) {
                    result.putSerializable("model", this.model as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        DeviceDetailsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun toString(): String =
            "ActionChangeMileageFragmentToChangeMileageActionFragment(model=$model)"
    }
