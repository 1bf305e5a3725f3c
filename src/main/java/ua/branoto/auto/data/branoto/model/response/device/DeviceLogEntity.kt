/*
 * Carries one parsed device log entry: a Long time, text read from the "name" key, and a type.
 */
package ua.branoto.auto.data.branoto.model.response.device

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class DeviceLogEntity(
    @b_2("time")
    val time: Long? = null,

    @b_2("name")
    val text: String? = null,

    @b_2("type")
    val type: String? = null,
)
