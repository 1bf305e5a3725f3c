/*
 * Parcelable entry carrying an id with its position, visibility and pin flag, plus optional nested
 * sub-entries (null by default).
 */
package ua.branoto.auto.presentation.features.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DeviceScreenSettingsModel(

    val id: String,
    val position: Int,
    val isVisible: Boolean,
    val isPinned: Boolean,
    val items: List<DeviceScreenSettingsSubModel>? = null

) : Parcelable
