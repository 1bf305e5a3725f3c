/*
 * Pairs a device id with two int codes, type and viewType, and flattens them to a Parcel as one
 * string then two ints for CREATOR to rebuild.
 */
package ua.branoto.auto.presentation.features.model.device

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.devices.model.ModelCreator

@Keep
data class DeviceIdentifierModel(
    val id: String,
    val type: Int,
    val viewType: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both type and viewType are ints, so swapping these two writes would not fail but would swap
     * the values on read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(type)
        out.writeInt(viewType)
    }

    companion object {
        // Shared creator; the argument selects which model it builds
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<DeviceIdentifierModel> =
            ModelCreator(19) as Parcelable.Creator<DeviceIdentifierModel>
    }
}
