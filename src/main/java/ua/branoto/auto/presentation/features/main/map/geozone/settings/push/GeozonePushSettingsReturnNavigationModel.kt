/*
 * Holds the push settings chosen for one geozone push type and flattens them into a Parcel. The
 * type goes in as its enum name, and each flag goes in as an int in declaration order.
 */
package ua.branoto.auto.presentation.features.main.map.geozone.settings.push

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.geozone.push.GeoPushType
import app.geozone.settings.ModelParcelCreator

@Keep
data class GeozonePushSettingsReturnNavigationModel(
    val type: GeoPushType,
    val isPushEnabled: Boolean,
    val isPushAlarm: Boolean,
    val isPushSound: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        // Each boolean becomes 1 for true and 0 for false. For example, enabled with no alarm and
        // no sound writes 1, 0, 0 after the type name.
        parcel.writeInt(if (isPushEnabled) 1 else 0)
        parcel.writeInt(if (isPushAlarm) 1 else 0)
        parcel.writeInt(if (isPushSound) 1 else 0)
    }

    override fun toString(): String {
        return "GeozonePushSettingsReturnNavigationModel(type=$type, isPushEnabled=$isPushEnabled, isPushAlarm=$isPushAlarm, isPushSound=$isPushSound)"
    }

    companion object {
        const val NAVIGATION_KEY = "geozone_push_settings"

        /**
         * Android looks up this static CREATOR field to rebuild instances. It has to read the type
         * name and the three ints in the same order they are written above.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GeozonePushSettingsReturnNavigationModel> = ModelParcelCreator(2) as Parcelable.Creator<GeozonePushSettingsReturnNavigationModel>
    }
}
