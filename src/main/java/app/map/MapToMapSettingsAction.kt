/*
 * Describes the navigation from the map to the map settings screen, carrying one device identifier
 * that decides the bundle, the hash and equality.
 */
package app.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

class MapToMapSettingsAction(
    identifier: DeviceIdentifierModel) : NavDirections {
    val identifier: DeviceIdentifierModel

    override val actionId: Int
        get() = R.id.action_mapFragment_to_mapSettingsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type test runs on the declared class each time arguments is read, and a new
            // Bundle is built on every read.
            if (Parcelable::class.java.isAssignableFrom(DeviceIdentifierModel::class.java)) {
                result.putParcelable("identifier", identifier as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceIdentifierModel::class.java)) {
                result.putSerializable("identifier", identifier as java.io.Serializable)
            } else {
                // An identifier type that is neither Parcelable nor Serializable makes reading
                // arguments throw, while constructing the action still succeeds.
                throw UnsupportedOperationException(
                    DeviceIdentifierModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    init {
        this.identifier = identifier
    }

    override fun toString(): String {
        return "ActionMapFragmentToMapSettingsFragment(" +
                "identifier=" + identifier +
                ")"
    }

    /**
     * The hash is the identifier's own, which matches equals, since equals compares only the
     * identifier.
     */
    override fun hashCode(): Int {
        return identifier.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MapToMapSettingsAction) {
            return false
        }
        val destination = other
        return if (identifier != destination.identifier) {
            false
        } else true
    }
}
