/*
 * Request to add a device by code, with its type and an optional name.
 */
package ua.branoto.auto.domain.model.request.device

import androidx.annotation.Keep

@Keep
data class RequestAddDeviceCodeModel(
    val type: Int,
    val code: String,
    val name: String?
)
