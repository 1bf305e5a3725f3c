/*
 * Passes a push type, its push settings and an optional device geozone as a Parcelable. The type
 * name is written first, then the settings, then the nullable geozone behind a presence marker.
 */
package ua.branoto.auto.presentation.features.main.map.geozone.settings.push

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.geozone.push.GeoPushType
import app.geozone.settings.ModelParcelCreator
import ua.branoto.auto.domain.model.request.geo.DeviceGeoZoneModel

@Keep
data class GeoPushNavigationModel(
    val type: GeoPushType,
    val settings: GeozonePushSettingsReturnNavigationModel,
    val geozone: DeviceGeoZoneModel?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by its constant name, so the reader has to map it back by that name
        // rather than by ordinal.
        parcel.writeString(type.name)
        settings.writeToParcel(parcel, flags)
        // If there is a geozone, 1 is written followed by its data. If it is null, only 0 is
        // written, so the reader must check this int before trying to read a geozone.
        if (geozone != null) {
            parcel.writeInt(1)
            geozone.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun toString(): String {
        return "GeoPushNavigationModel(type=$type, settings=$settings, geozone=$geozone)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoPushNavigationModel> = ModelParcelCreator(1) as Parcelable.Creator<GeoPushNavigationModel>
    }
}
