/*
 * Holds a phone number and a password, which Gson writes under their own property names.
 */
package ua.branoto.auto.domain.model.request.user

import androidx.annotation.Keep

@Keep
data class RequestLoginModel(
    val phone: String,
    val password: String,
)
