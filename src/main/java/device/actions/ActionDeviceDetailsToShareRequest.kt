/*
 * Builds the navigation step to the share-request screen, carrying a SharingRequestModel under
 * "model" and an Int mode under "mode". Each read of arguments makes a new Bundle. The model's
 * storage method comes from its declared class. If that class supports neither interface, the
 * getter throws before mode is written.
 */
package device.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.domain.model.response.device.SharingRequestModel

data class ActionDeviceDetailsToShareRequest(

    val model: SharingRequestModel,

    val mode: Int,

) : NavDirections {

    override val actionId = R.id.action_deviceDetailsFragment_to_shareRequestFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a class implementing both is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(SharingRequestModel::class.java)) {
                result.putParcelable("model", this.model as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SharingRequestModel::class.java)) {
                result.putSerializable("model", this.model as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SharingRequestModel::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // mode is passed through unchanged, with no check on its range.
            result.putInt("mode", this.mode)
            return result
        }

    override fun toString(): String =
        "ActionDeviceDetailsFragmentToShareRequestFragment(model=$model, mode=$mode)"
}
