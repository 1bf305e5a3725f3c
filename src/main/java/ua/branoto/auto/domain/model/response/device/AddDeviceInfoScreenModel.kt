/*
 * Describes a screen with a header, a description and an optional button, flattening it all into a
 * Parcel and handing the button's fields to the button's own writeToParcel.
 */
package ua.branoto.auto.domain.model.response.device

import A6.ModelCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AddDeviceInfoScreenModel(
    val header: String,
    val description: String,
    val button: AddDeviceButtonModel?
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<AddDeviceInfoScreenModel> =
            ModelCreator(12) as Parcelable.Creator<AddDeviceInfoScreenModel>
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(header)
        writeString(description)
        // A leading 0/1 marks whether the optional button follows
        if (button == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The button's three strings follow inline after the 1 marker, with no length prefix.
            button.writeToParcel(out, flags)
        }
    }
}
