/*
 * Holds a button's text, link type and link data, flattened into a Parcel as three strings.
 */
package ua.branoto.auto.domain.model.response.device

import A6.ModelCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AddDeviceButtonModel(
    val buttonText: String,
    val linkType: String,
    val linkData: String
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<AddDeviceButtonModel> =
            ModelCreator(10) as Parcelable.Creator<AddDeviceButtonModel>
    }

    override fun describeContents() = 0

    /**
     * Writes the three strings in declaration order, so whatever reads them back must consume them
     * in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(buttonText)
        writeString(linkType)
        writeString(linkData)
    }
}
