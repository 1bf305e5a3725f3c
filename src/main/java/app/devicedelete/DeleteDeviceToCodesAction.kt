/*
 * Navigation directions from the delete-device screen to the codes-delete screen, carrying a
 * device identifier and an optional slot id as arguments. Equality, hash and string form all use
 * both fields, so two actions with equal values compare equal.
 */
package app.devicedelete

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.ui.ViewUtils
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel
import java.io.Serializable

class DeleteDeviceToCodesAction(
    val identifier: DeviceIdentifierModel,
    val slotId: String?,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_deleteDeviceFragment_to_codesDeleteFragment

    /**
     * A new Bundle is built on every read. The identifier is stored as Parcelable when
     * DeviceIdentifierModel implements it, otherwise as Serializable, and any other type throws
     * UnsupportedOperationException.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            val parcelableClass = DeviceIdentifierModel::class.java
            val serializableClass = DeviceIdentifierModel::class.java
            if (Parcelable::class.java.isAssignableFrom(parcelableClass)) {
                bundle.putParcelable("identifier", identifier as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(serializableClass)) {
                bundle.putSerializable("identifier", identifier as Serializable)
            } else {
                throw UnsupportedOperationException(
                    serializableClass.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A null slotId is still written under the "slotId" key, as a null string.
            bundle.putString("slotId", slotId)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteDeviceToCodesAction) return false
        if (identifier != other.identifier) return false
        if (slotId != other.slotId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = identifier.hashCode()
        // Uses the usual 31-multiplier combination. A null slotId adds 0, so an action with no
        // slot hashes to 31 * identifier.hashCode().
        result = 31 * result + (slotId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        val prefix = sb.append("ActionDeleteDeviceFragmentToCodesDeleteFragment(identifier=")
            .append(identifier)
            .append(", slotId=")
        return ViewUtils.appendStringChar(prefix, slotId, ')')
    }
}
