/*
 * Wraps a single token string, declared non-null, from a response.
 */
package ua.branoto.auto.data.branoto.model.response.user

import androidx.annotation.Keep

@Keep data class TokenEntity(
    val token: String
)
