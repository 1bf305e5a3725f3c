/*
 * Holds one geozone and flattens it into a Parcel field by field for the shared CREATOR to
 * rebuild, so the reads on that side must follow this write order exactly.
 */
package ua.branoto.auto.domain.model.response.geo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import A6.ModelCreator
import ua.branoto.auto.domain.model.response.device.GeozoneSettingsModel
import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng

@Keep
data class GeoZoneModel(
    val id: String,
    val name: String,
    val description: String?,
    val colorIndex: Int,
    val radius: Int,
    val position: MyLatLng,
    val settings: GeozoneSettingsModel
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeInt(colorIndex)
        dest.writeInt(radius)
        // Nested models write their fields inline with no class name, so the reader must rebuild
        // them directly, at this same point in the stream.
        position.writeToParcel(dest, flags)
        settings.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        // Shared creator; the index selects which model it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ModelCreator(20) as Parcelable.Creator<GeoZoneModel>
    }
}
