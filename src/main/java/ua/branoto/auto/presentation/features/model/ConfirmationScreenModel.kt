/*
 * Carries the five texts of a confirmation screen and writes them to a Parcel in declaration
 * order; createFromParcel reads them back in the same order.
 */
package ua.branoto.auto.presentation.features.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ConfirmationScreenModel(
    val header: String,
    val title: String,
    val message: String,
    val agree: String,
    val cancel: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(header)
        out.writeString(title)
        out.writeString(message)
        out.writeString(agree)
        out.writeString(cancel)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmationScreenModel> {
        /**
         * Every field must be non-null in the parcel; a null string, or a null parcel, throws
         * NullPointerException.
         */
        override fun createFromParcel(p: Parcel?) = ConfirmationScreenModel(
            header = p!!.readString()!!,
            title = p.readString()!!,
            message = p.readString()!!,
            agree = p.readString()!!,
            cancel = p.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<ConfirmationScreenModel?>(size)
    }
}
