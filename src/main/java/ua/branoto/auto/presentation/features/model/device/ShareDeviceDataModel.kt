/*
 * Holds the data for sharing a device with a user: device id, role type, the user's optional name
 * and phone, an optional time, the device name and a settings flag. A second constructor takes the
 * share request's parameter names and sets the settings flag to false. writeToParcel flattens the
 * fields in declaration order, and CREATOR reads them back in that order.
 */
package ua.branoto.auto.presentation.features.model.device

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.devices.model.ModelCreator

@Keep
data class ShareDeviceDataModel(
    val deviceId: String,
    val type: Int,
    val name: String? = null,
    val phone: String? = null,
    val time: Long? = null,
    val deviceName: String?,
    val isSettingsAvailable: Boolean = false,
) : Parcelable {

    /** The share request's names: role is the type, userName/userPhone the name/phone, sharedToDate the time. */
    constructor(
        deviceId: String,
        role: Int,
        userName: String?,
        userPhone: String?,
        sharedToDate: Long?,
        deviceName: String?,
    ) : this(deviceId, role, userName, userPhone, sharedToDate, deviceName, false)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deviceId)
        out.writeInt(type)
        out.writeString(name)
        out.writeString(phone)
        // Presence flag followed by the value
        val time = this.time
        if (time == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(time)
        }
        out.writeString(deviceName)
        out.writeInt(if (isSettingsAvailable) 1 else 0)
    }

    companion object {
        // Shared creator; the argument selects which model it builds
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ShareDeviceDataModel> =
            ModelCreator(22) as Parcelable.Creator<ShareDeviceDataModel>
    }
}
