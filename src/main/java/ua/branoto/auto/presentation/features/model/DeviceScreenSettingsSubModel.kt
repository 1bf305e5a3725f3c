/*
 * Parcelable nested entry with an id, position and visibility flag, but no pin state.
 */
package ua.branoto.auto.presentation.features.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DeviceScreenSettingsSubModel(

    val id: String,
    val position: Int,
    val isVisible: Boolean

): Parcelable
