/*
 * Parcelable pair: a required actionType string and a nullable action string.
 */
package ua.branoto.auto.presentation.features.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NotificationDataModel(
    val actionType: String,
    val action: String?
) : Parcelable
