/*
 * Parcelable pair of optional button values, both null unless given.
 */
package ua.branoto.auto.presentation.features.settings.widget

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class WidgetButtonSettingsModel(
    val button1: String? = null,
    val button2: String? = null
) : Parcelable
