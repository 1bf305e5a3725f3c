/*
 * Describes one sharing of a device with a user: the device and user identifiers, the names and
 * phone, an end date, and eight permission flags. Every field has a default, so an instance can be
 * built with no arguments. Parcelling writes the strings, then the date as a long, then the flags
 * as ints, and the companion's shared creator rebuilds the object.
 */
package ua.branoto.auto.domain.model.response.device

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.timeout2.LongModelMapper
import A6.ModelCreator
import ua.branoto.auto.domain.model.DefaultLongModel
import ua.branoto.auto.domain.model.BranotoLongModel

@Keep
data class SharingRequestModel(
    val deviceId: String = "",
    val userDeviceId: String? = null,
    val userName: String = "",
    val deviceName: String = "",
    val userPhone: String = "",
    val sharedToDate: BranotoLongModel = DefaultLongModel.DEFAULT,
    val isDeviceInfo: Boolean = false,
    val isDeviceControl: Boolean = false,
    val isDeviceLocation: Boolean = false,
    val isDeviceTracking: Boolean = false,
    val isDeviceEvents: Boolean = false,
    val isDeviceSettings: Boolean = false,
    val isDeviceSettingsAvailable: Boolean = false,
    val isDeviceGeozones: Boolean = false
) : Parcelable {
    /**
     * The write order is five strings, one long and eight ints, and a reader must follow it
     * exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        // userDeviceId may be null, and Parcel.writeString accepts null and records it as null.
        parcel.writeString(userDeviceId)
        parcel.writeString(userName)
        parcel.writeString(deviceName)
        parcel.writeString(userPhone)
        // -10 is written when the date has no value
        LongModelMapper.toSeconds(sharedToDate, false)?.let { parcel.writeLong(it) } ?: parcel.writeLong(-10)
        // Permission flags are written as 1 or 0 in constructor order.
        parcel.writeInt(if (isDeviceInfo) 1 else 0)
        parcel.writeInt(if (isDeviceControl) 1 else 0)
        parcel.writeInt(if (isDeviceLocation) 1 else 0)
        parcel.writeInt(if (isDeviceTracking) 1 else 0)
        parcel.writeInt(if (isDeviceEvents) 1 else 0)
        parcel.writeInt(if (isDeviceSettings) 1 else 0)
        parcel.writeInt(if (isDeviceSettingsAvailable) 1 else 0)
        parcel.writeInt(if (isDeviceGeozones) 1 else 0)
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the index selects this model type
        @JvmField
        val CREATOR: Parcelable.Creator<SharingRequestModel> = ModelCreator(19) as Parcelable.Creator<SharingRequestModel>
    }
}
