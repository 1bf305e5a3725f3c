/*
 * Holds one phone number, which Gson writes under the JSON key phone.
 */
package ua.branoto.auto.domain.model.request.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestChangeNewPhoneModel(
    @SerializedName("phone") val phone: String,
)
