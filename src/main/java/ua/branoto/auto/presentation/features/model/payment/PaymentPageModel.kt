/*
 * Parcelable wrapper that carries the HTML of a payment page.
 */
package ua.branoto.auto.presentation.features.model.payment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PaymentPageModel(val html: String) : Parcelable
