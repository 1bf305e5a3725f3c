/*
 * Holds a phone number with a code that may be null.
 */
package ua.branoto.auto.domain.model.request.user

import androidx.annotation.Keep

@Keep
data class RequestSmsValidationModel(val phone: String, val code: String?)
