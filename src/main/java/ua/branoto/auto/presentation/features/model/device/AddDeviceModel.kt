/*
 * Holds the name and the optional code, IMEI and phone for a device being added. It writes them to
 * a Parcel as four strings in a fixed order, and CREATOR must read them back in that order.
 */
package ua.branoto.auto.presentation.features.model.device

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.devices.model.ModelCreator

@Keep
data class AddDeviceModel(
    val name: String,
    var code: String? = null,
    var imei: String? = null,
    val phone: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so an unset code, imei or phone still takes its slot and keeps the
     * later strings aligned.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(code)
        out.writeString(imei)
        out.writeString(phone)
    }

    companion object {
        // Shared creator; the argument selects which model it builds
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<AddDeviceModel> =
            ModelCreator(18) as Parcelable.Creator<AddDeviceModel>
    }
}
