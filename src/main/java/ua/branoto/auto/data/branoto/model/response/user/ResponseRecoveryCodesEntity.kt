/*
 * Carries a response's required id and an optional, nullable email.
 */
package ua.branoto.auto.data.branoto.model.response.user

import androidx.annotation.Keep

@Keep
data class ResponseRecoveryCodesEntity(
    val id: String,
    val email: String? = null
)
