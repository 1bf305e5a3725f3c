/*
 * Parcelable wrapper around one optional password string, null when not supplied.
 */
package ua.branoto.auto.presentation.features.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PinNavigationModel(

    val password: String? = null

) : Parcelable
