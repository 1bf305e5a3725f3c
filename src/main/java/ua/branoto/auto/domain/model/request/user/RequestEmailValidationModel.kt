/*
 * Holds an email with a code and a token that may be null; the token defaults to null when not
 * passed.
 */
package ua.branoto.auto.domain.model.request.user

import androidx.annotation.Keep

@Keep
data class RequestEmailValidationModel(
    val email: String,
    val code: String?,
    val token: String? = null
)
