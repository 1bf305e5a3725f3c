/*
 * Request to add a device by IMEI, with its type and an optional name.
 */
package ua.branoto.auto.domain.model.request.device

import androidx.annotation.Keep

@Keep
data class RequestAddDeviceImeiModel(
    val type: Int,
    val imei: String,
    val name: String?
)
