/*
 * Describes the navigation from the map to the geozone screen. actionId names the destination, and
 * arguments packs the device, an optional geozone and an optional position into a new Bundle each
 * time it is read. Two actions with equal device, geozone and position are equal and hash alike.
 */
package app.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.domain.model.response.geo.GeoZoneModel
import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng
import ua.branoto.auto.presentation.features.model.DeviceDataModel

class MapToGeozoneAction @JvmOverloads constructor(
    geozone: GeoZoneModel?,
    device: DeviceDataModel,
    /** The car's position on the map, where the geozone screen starts. */
    private val position: MyLatLng? = null,
) : NavDirections {
    val device: DeviceDataModel

    val geozone: GeoZoneModel?
    override val actionId: Int
        get() = R.id.action_mapFragment_to_geozone

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check uses the declared class, so it gives the same answer on every call; if
            // GeoZoneModel fitted neither interface, no geozone key would be written and no error
            // raised.
            if (Parcelable::class.java.isAssignableFrom(GeoZoneModel::class.java)) {
                result.putParcelable("geozone", geozone as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(GeoZoneModel::class.java)) {
                result.putSerializable("geozone", geozone as java.io.Serializable?)
            }
            // Unlike geozone, a device type that fits neither interface throws
            // UnsupportedOperationException when arguments is read, not when the action is built.
            if (Parcelable::class.java.isAssignableFrom(DeviceDataModel::class.java)) {
                result.putParcelable("device", device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceDataModel::class.java)) {
                result.putSerializable("device", device as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(
                    DeviceDataModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Position is always written, so a missing position still puts a null under the
            // position key.
            result.putParcelable("position", position)
            return result
        }

    init {
        this.geozone = geozone
        this.device = device
    }

    override fun toString(): String {
        return "ActionMapFragmentToGeozone(" +
                "device=" + device +
                ", " + "geozone=" + geozone +
                ", " + "position=" + position +
                ")"
    }

    /**
     * Uses the usual 31 multiplier over device, geozone and position. A null geozone or position
     * adds 0.
     */
    override fun hashCode(): Int {
        var result = device.hashCode()
        result = 31 * result + (if (geozone != null) geozone.hashCode() else 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        return result
    }

    /**
     * Two actions are equal when device, geozone and position are all equal. Null geozones compare
     * equal to each other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MapToGeozoneAction) {
            return false
        }
        // The fields are compared in the order device, position, geozone, and the first difference
        // ends the check.
        val destination = other
        if (device != destination.device) {
            return false
        }
        if (position != destination.position) {
            return false
        }
        return if (geozone != destination.geozone) {
            false
        } else true
    }
}
