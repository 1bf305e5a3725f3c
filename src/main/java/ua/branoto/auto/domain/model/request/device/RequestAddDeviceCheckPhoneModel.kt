/*
 * Request pairing a check code with an IMEI when adding a device. Both values are optional.
 */
package ua.branoto.auto.domain.model.request.device

import androidx.annotation.Keep

@Keep
data class RequestAddDeviceCheckPhoneModel(
    val code: String? = null,
    val imei: String? = null
)
