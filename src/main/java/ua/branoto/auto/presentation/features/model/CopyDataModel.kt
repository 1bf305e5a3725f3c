/*
 * Holds two ints, header and message, and a data string, written to a Parcel as int, int, string
 * and read back in that order.
 */
package ua.branoto.auto.presentation.features.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CopyDataModel(
    val header: Int,
    val message: Int,
    val data: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(header)
        out.writeInt(message)
        out.writeString(data)
    }

    companion object CREATOR : Parcelable.Creator<CopyDataModel> {
        /**
         * A null parcel or a null data string throws NullPointerException.
         */
        override fun createFromParcel(p: Parcel?) = CopyDataModel(
            header = p!!.readInt(),
            message = p.readInt(),
            data = p.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<CopyDataModel?>(size)
    }
}
