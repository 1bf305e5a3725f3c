/*
 * Holds one email address, which Gson writes under the property name email.
 */
package ua.branoto.auto.domain.model.request.user

import androidx.annotation.Keep

@Keep
data class RequestEmailCodeModel(
    val email: String,
)
