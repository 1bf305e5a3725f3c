/*
 * Holds a door's type, indicator state and nullable hint, written to a Parcel as three strings.
 */
package ua.branoto.auto.domain.model.response.device

import A6.ModelCreator
import app.device.DoorType
import app.device.IndicatorState
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DeviceDoorModel(
    val type: DoorType,
    val state: IndicatorState,
    val hint: String?
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<DeviceDoorModel> =
            ModelCreator(15) as Parcelable.Creator<DeviceDoorModel>
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Type and state travel as their name strings.
        writeString(type.name)
        writeString(state.name)
        // writeString accepts null, so a missing hint needs no presence marker.
        writeString(hint)
    }
}
