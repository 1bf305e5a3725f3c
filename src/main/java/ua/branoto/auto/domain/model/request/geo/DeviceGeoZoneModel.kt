/*
 * Pairs a device identifier with a geozone in one Parcelable value.
 */
package ua.branoto.auto.domain.model.request.geo

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ua.branoto.auto.domain.model.response.geo.GeoZoneModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

@Keep
@Parcelize
data class DeviceGeoZoneModel(
    val device: DeviceIdentifierModel,
    val geozone: GeoZoneModel,
) : Parcelable
