/*
 * Holds ten on/off geozone settings: visibility on the map, the track and sharing, whether the
 * zone is active, and push behaviour on entry and exit. Parcelling writes them as ten ints, and
 * the companion's shared creator rebuilds the object.
 */
package ua.branoto.auto.domain.model.response.device

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import A6.ModelCreator

@Keep
data class GeozoneSettingsModel(
    val showOnMap: Boolean,
    val showOnTrack: Boolean,
    val showToSharing: Boolean,
    val isActive: Boolean,
    val isInPushEnabled: Boolean,
    val isInPushAlarm: Boolean,
    val isInPushSound: Boolean,
    val isOutPushEnabled: Boolean,
    val isOutPushAlarm: Boolean,
    val isOutPushSound: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each flag goes out as 1 or 0 in constructor order, and the reader must take them in this
        // same order, so any change here needs a matching change there.
        with(dest) {
            writeInt(if (showOnMap) 1 else 0)
            writeInt(if (showOnTrack) 1 else 0)
            writeInt(if (showToSharing) 1 else 0)
            writeInt(if (isActive) 1 else 0)
            writeInt(if (isInPushEnabled) 1 else 0)
            writeInt(if (isInPushAlarm) 1 else 0)
            writeInt(if (isInPushSound) 1 else 0)
            writeInt(if (isOutPushEnabled) 1 else 0)
            writeInt(if (isOutPushAlarm) 1 else 0)
            writeInt(if (isOutPushSound) 1 else 0)
        }
    }

    companion object {
        // Shared creator; the index selects this model type
        @JvmField
        val CREATOR: Parcelable.Creator<GeozoneSettingsModel> = ModelCreator(18) as Parcelable.Creator<GeozoneSettingsModel>
    }
}
