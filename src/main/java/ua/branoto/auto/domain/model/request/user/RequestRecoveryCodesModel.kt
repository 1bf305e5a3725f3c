/*
 * Holds one phone number, which Gson writes under the key phone.
 */
package ua.branoto.auto.domain.model.request.user

import androidx.annotation.Keep

@Keep
data class RequestRecoveryCodesModel(
    val phone: String,
)
