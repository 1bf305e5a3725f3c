/*
 * Builds the navigation step to the delete-codes screen, carrying a DeviceIdentifierModel under
 * "identifier" and an optional slotId string. The arguments getter makes a new Bundle on each
 * read. It picks Parcelable or Serializable storage for the identifier from its declared class. If
 * that class supports neither, the getter throws before slotId is written.
 */
package device.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

data class ActionDeviceDetailsToDeleteCodes(

    val identifier: DeviceIdentifierModel,

    val slotId: String?,

) : NavDirections {

    override val actionId = R.id.action_deviceDetailsFragment_to_deleteCodesFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a class that implements both is always
            // stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(DeviceIdentifierModel::class.java)) {
                result.putParcelable("identifier", this.identifier as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceIdentifierModel::class.java)) {
                result.putSerializable("identifier", this.identifier as Serializable)
            } else {
                throw UnsupportedOperationException(
                    DeviceIdentifierModel::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A null slotId is still written, so the Bundle holds the "slotId" key with a null
            // value instead of leaving it out.
            result.putString("slotId", this.slotId)
            return result
        }

    override fun toString(): String =
        "ActionDeviceDetailsFragmentToDeviceDeleteCodesFragment(identifier=$identifier, slotId=$slotId)"
}
