/*
 * Gson-mapped request body holding a device id and an integer type under snake_case keys, plus
 * optional SMS and email codes that default to null.
 */
package ua.branoto.auto.domain.model.response.device

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class RequestDeleteDataModel(
    @b_2("device_id")
    val id: String,
    @b_2("device_type")
    val type: Int,
    @b_2("sms_code")
    val smsCode: String? = null,
    @b_2("email_code")
    val emailCode: String? = null
)
