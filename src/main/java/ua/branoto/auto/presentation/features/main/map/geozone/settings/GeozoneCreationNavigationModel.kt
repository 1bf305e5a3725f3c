/*
 * Carries geozone settings and an optional new name as a Parcelable. The settings' own parcel data
 * is written first and the name after it, so the creator must read them back in that order.
 */
package ua.branoto.auto.presentation.features.main.map.geozone.settings

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcel.ModelCreator
import ua.branoto.auto.domain.model.response.device.GeozoneSettingsModel

@Keep
data class GeozoneCreationNavigationModel(
    val settings: GeozoneSettingsModel,
    val newName: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        settings.writeToParcel(parcel, flags)
        // writeString accepts null, so a missing name needs no separate presence flag and reads
        // back as null.
        parcel.writeString(newName)
    }

    override fun toString(): String {
        return "GeozoneCreationNavigationModel(settings=$settings, newName=$newName)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeozoneCreationNavigationModel> = ModelCreator(29)
    }
}
