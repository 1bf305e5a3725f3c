/*
 * Parcelable settings holder with a single flag, showMainSpeed, that is false unless passed.
 */
package ua.branoto.auto.presentation.features.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DeviceSettingsModel(

    val showMainSpeed: Boolean = false

) : Parcelable
