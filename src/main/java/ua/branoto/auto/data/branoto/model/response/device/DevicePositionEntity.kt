/*
 * Holds a parsed device position; unannotated fields match JSON keys by their property names,
 * while isParking reads "parking".
 */
package ua.branoto.auto.data.branoto.model.response.device

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class DevicePositionEntity(
    val lat: Double? = null,
    val lon: Double? = null,
    val time: Long? = null,
    val radius: Int? = null,
    val speed: Int? = null,

    @b_2("parking")
    val isParking: Boolean? = null,
)
