/*
 * A parcelable value for a device indicator widget, holding a text value, an icon and a tint, with
 * unmarshalling done by DeviceIndicatorWidgetModelCreator.
 */
package ua.branoto.auto.presentation.widget

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.widget2.DeviceIndicatorWidgetModelCreator

@Keep
data class DeviceIndicatorWidgetModel(
    val value: String,
    val icon: Int,
    val tint: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceIndicatorWidgetModel> =
            DeviceIndicatorWidgetModelCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * Fields are written as value, icon, tint; the creator must read them back in that order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        out.writeInt(icon)
        out.writeInt(tint)
    }
}
