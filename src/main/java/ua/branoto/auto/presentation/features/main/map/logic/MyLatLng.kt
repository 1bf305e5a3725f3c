/*
 * Holds a latitude and longitude pair and converts it to and from the Google Maps LatLng and
 * osmdroid GeoPoint types, so one position can be handed to either map. It is Parcelable so it can
 * be passed in a Bundle.
 */
package ua.branoto.auto.presentation.features.main.map.logic

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import org.osmdroid.util.GeoPoint

@Keep
data class MyLatLng(
    val lat: Double,
    val lon: Double,
) : Parcelable {

    constructor(latLng: LatLng) : this(latLng.latitude, latLng.longitude)
    constructor(latLng: GeoPoint) : this(latLng.latitude, latLng.longitude)

    fun toGeoPoint() = GeoPoint(lat, lon)
    fun toLatLng() = LatLng(lat, lon)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(lat)
        out.writeDouble(lon)
    }

    companion object CREATOR : Parcelable.Creator<MyLatLng> {
        /**
         * Kotlin evaluates arguments left to right, so the first double read becomes lat, matching
         * the order writeToParcel uses.
         */
        override fun createFromParcel(source: Parcel) = MyLatLng(source.readDouble(), source.readDouble())
        override fun newArray(size: Int) = arrayOfNulls<MyLatLng>(size)
    }

}
