/*
 * Wraps a list of device models so it can pass through a Parcel. Writing stores the element count
 * first, then each element in list order, and the shared creator reads it back.
 */
package ua.branoto.auto.domain.model.local

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel.PartState
import ua.branoto.auto.presentation.features.model.DeviceDataModel

@Keep
data class DeviceLocalWrapper(val list: List<DeviceDataModel> = emptyList()) : Parcelable {

    // Shared creator; index 2 selects this type
    companion object CREATOR : Parcelable.Creator<DeviceLocalWrapper> by PartState(2)

    override fun describeContents(): Int = 0

    /**
     * Any reader must take the size first and then exactly that many elements, in the same order,
     * or the parcel stream falls out of step. An empty list writes only the count 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(list.size)
        list.forEach { it.writeToParcel(out, flags) }
    }
}
