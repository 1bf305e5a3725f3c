/*
 * Bundles a geozone with its device data as a Parcelable navigation argument. Both objects write
 * their own parcel data, one after the other, with no markers between them.
 */
package ua.branoto.auto.presentation.features.main.map.geozone.settings

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.geozone.settings.ModelParcelCreator
import ua.branoto.auto.domain.model.response.geo.GeoZoneModel
import ua.branoto.auto.presentation.features.model.DeviceDataModel

@Keep
data class GeozoneEditNavigationModel(
    val geozone: GeoZoneModel,
    val device: DeviceDataModel,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        geozone.writeToParcel(parcel, flags)
        // The device data follows the geozone data directly, so swapping these two calls would
        // shift every field the creator reads unless the creator changed too.
        device.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        return "GeozoneEditNavigationModel(geozone=$geozone, device=$device)"
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GeozoneEditNavigationModel> = ModelParcelCreator(0) as Parcelable.Creator<GeozoneEditNavigationModel>
    }
}
